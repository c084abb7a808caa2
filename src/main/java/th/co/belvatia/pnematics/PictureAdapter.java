/*
 * Turns each name into the platform's one-line list row and sets the drawable at the same index of
 * the typed array as that row's left picture, so the names and the pictures must come in the same
 * order.
 */
package th.co.belvatia.pnematics;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** A list of names, each shown beside its picture from a typed array of drawables. */
public class PictureAdapter extends ArrayAdapter<String> {

    private final TypedArray pictures;

    public PictureAdapter(Context context, String[] names, TypedArray pictures) {
        super(context, android.R.layout.simple_list_item_1, names);
        this.pictures = pictures;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setCompoundDrawablesWithIntrinsicBounds(pictures.getDrawable(position), null, null, null);
        // The gap between picture and text is given in pixels, not dp.
        view.setCompoundDrawablePadding(24);
        return view;
    }
}
