package mb;

/** An item that can be selected in a list (CheckableItem adds its checked flag); no caller names a member. */
public interface Selectable {
}
