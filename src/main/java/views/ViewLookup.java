/*
 * Looks up a view by id in each child's subtree, in child order, skipping the root itself.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {

    /**
     * Finds the view with this id below the root (not the root itself); null when there is none.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            // findViewById also matches the child itself; when the id repeats, the earliest
            // child's subtree wins.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
