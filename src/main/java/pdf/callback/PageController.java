/*
 * Contract for an object that can be shown and hidden.
 */
package pdf.callback;

public interface PageController {
    void show();
    void hide();
}
