/*
 * Contract for showing and hiding a view and reacting to drag start and end.
 */
package fastscroll.bubble;

public interface BubbleVisibility {

    void show();

    void hide();

    void onDragStart();

    void onDragEnd();
}
