/*
 * A data holder for a timestamp, a title, an optional label and a list of text items. Every field
 * except the list has a getter and a setter.
 */
package model;

import java.util.ArrayList;
import java.util.List;

public class Memo {
	private long timestamp;
	private String title;
	private String label;
	
	/**
	 * getItems returns this list itself, so callers fill it in place. It starts empty and no
	 * setter replaces it.
	 */
	private List<String> items = new ArrayList<String>();
	
	public Memo (long timestamp, String title) {
		this.timestamp = timestamp;
		this.title = title;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getTitle() {
		return title;
	}
	
	public List<String> getItems () {
		return items; 
	}

	public String getLabel() {
		return label;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
