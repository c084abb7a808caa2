/*
 * Builds its list in code, with no layout, and shows it through PictureAdapter. The tap handler
 * writes the shared case name before it commits the swap to the max-stroke screen, so the name is
 * already set when that screen is shown.
 */
package th.co.belvatia.pnematics;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * The support cases, each as its picture with its number. Tapping case n chooses "buckling_n" for
 * the next maximum-stroke calculation and opens that screen.
 */
public class SupportFactorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TypedArray pictures = getResources().obtainTypedArray(R.array.buckling_pictures);
        // The number of cases follows the picture array, and position 0 is labelled Case 1, so its
        // stored name is buckling_1.
        String[] cases = new String[pictures.length()];
        for (int i = 0; i < cases.length; i++) {
            cases[i] = "Case " + (i + 1);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new PictureAdapter(requireContext(), cases, pictures));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ShareValues.getMyInstance().mySupportFactorName = "buckling_" + (position + 1);
            getParentFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MaxStrokeFragment()).commit();
        });
        return list;
    }
}
