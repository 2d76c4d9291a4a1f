package model;

import norvania.photoeditor.model.e_2;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.template.TemplateView;

import java.util.ArrayList;
import java.util.List;

public class ProjectModel extends e_2{
	private String name;
	private int width;
	private int height;
	private List<TemplatePhoto> templates = new ArrayList<TemplatePhoto>();
	private boolean selected = false;
	private boolean locked = false;

	public ProjectModel() {
	
	}

	/**
	 * Each value read from projectPhoto is handed to a method inherited from e_2. Name, width,
	 * height, selected and locked are not taken from it and keep their defaults.
	 */
	public ProjectModel(e_2 projectPhoto) {
		this.x(projectPhoto.s());
		this.y(projectPhoto.t());
		this.z(projectPhoto.u());
		this.A(projectPhoto.v());
		this.w(projectPhoto.r());
		this.q(projectPhoto.g());
		this.o(projectPhoto.f());
		this.l(projectPhoto.c());
		this.k(projectPhoto.h());
		this.m(projectPhoto.d());
		this.j(projectPhoto.b());
		this.n(projectPhoto.e());
		this.i(projectPhoto.a());
		
		// Replaces the empty starting list with whatever toTemplatePhotos returns.
		templates = TemplateView.toTemplatePhotos(projectPhoto);
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the live list, not a copy.
	 */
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
