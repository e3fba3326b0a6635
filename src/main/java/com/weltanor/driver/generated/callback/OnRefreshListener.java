/*
 * Turns a SwipeRefreshLayout refresh gesture into a Listener call that carries only the source id
 * given at construction.
 */
package com.weltanor.driver.generated.callback;

@SuppressWarnings({"unchecked","deprecation"})
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        // The refresh event has no arguments, so the source id alone tells the listener which
        // layout was pulled.
        mListener._internalCallbackOnRefresh(mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
