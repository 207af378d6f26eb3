package callback;

import android.view.View;

/**
 * Click listener of a bound view: passes the click on to its binding with the listener's source
 * id, so one binding can tell its clickable views apart.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // One handler serves several views; sourceId, fixed at construction, tells which view was
        // clicked.
        handler.handleClick(view, sourceId);
    }

    public interface ClickHandler {
        void handleClick(View view, int sourceId);
    }
}
