/*
 * Extends ProjectRecord with a name, a width and a height, a list of TemplatePhoto, and selected
 * and locked flags. The no-argument constructor leaves the added fields at their defaults and the
 * templates list empty. The other constructor copies the record's properties through inherited
 * setters, then builds the templates from the record with TemplateView.toTemplatePhotos. The
 * getters return fields as stored, so getTemplates gives the list itself and changes made through
 * it affect this model.
 */
package model;

import norvania.photoeditor.model.ProjectRecord;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.template.TemplateView;

import java.util.ArrayList;
import java.util.List;

public class ProjectModel extends ProjectRecord{
	private String name;
	private int width;
	private int height;
	/**
	 * Starts as an empty list, so a model built with the no-argument constructor never returns
	 * null from getTemplates. The copying constructor replaces it with whatever toTemplatePhotos
	 * returns.
	 */
	private List<TemplatePhoto> templates = new ArrayList<TemplatePhoto>();
	private boolean selected = false;
	private boolean locked = false;

	public ProjectModel() {
	
	}

	/**
	 * Each value read from projectPhoto is handed to a method inherited from ProjectRecord. Name, width,
	 * height, selected and locked are not taken from it and keep their defaults.
	 */
	public ProjectModel(ProjectRecord projectPhoto) {
		this.setBackgroundColor(projectPhoto.getBackgroundColor());
		this.setSpace(projectPhoto.getSpace());
		this.setCorner(projectPhoto.getCorner());
		this.setRatio(projectPhoto.getRatio());
		this.setPhotoCount(projectPhoto.getPhotoCount());
		this.setCategory(projectPhoto.getCategory());
		this.setPremium(projectPhoto.isPremium());
		this.setThumbnail(projectPhoto.getThumbnail());
		this.setLayout(projectPhoto.getLayout());
		this.setImage(projectPhoto.getImage());
		this.setTitle(projectPhoto.getTitle());
		this.setImagePath(projectPhoto.getImagePath());
		this.setId(projectPhoto.getId());
		
		// This reads from projectPhoto rather than from this object, so the order of the setter
		// calls above does not change its result.
		templates = TemplateView.toTemplatePhotos(projectPhoto);
	}

	public String getName() {
		return name;
	}

	public List<TemplatePhoto> getTemplates() {
		return templates;
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
