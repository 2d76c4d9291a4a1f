package selberel.bokehphotoeditor.editor.model;

/**
 * One adjustment of the adjust list. The slider runs from minValue to defaultValue; maxValue holds
 * the value the adjustment applies now (set by the slider through setMaxValue) and starts at the
 * neutral value.
 */
public class EffectItem {
    public final String name;
    public final int iconRes;
    public float minValue;
    public float defaultValue;
    public float maxValue;

    public EffectItem(String name, int iconRes, float minValue, float defaultValue, float neutralValue) {
        this.name = name;
        this.iconRes = iconRes;
        this.minValue = minValue;
        this.defaultValue = defaultValue;
        this.maxValue = neutralValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }
}
