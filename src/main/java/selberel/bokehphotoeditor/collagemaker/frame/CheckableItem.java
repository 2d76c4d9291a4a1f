/*
 * Holds a checked flag for a selectable item; it starts false and has plain accessors.
 */
package selberel.bokehphotoeditor.collagemaker.frame;

public abstract class CheckableItem implements mb.Selectable {
	private boolean checked = false;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
