package th.co.belvatia.pnematics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * The force required to move a mass and the time over the stroke. MainActivity handles its button;
 * the thrust and mass that the force and mass screens computed are filled in.
 */
public class FragmentForceRequire extends Fragment {

    public FragmentForceRequire() {
        super(R.layout.fragment_force_require);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ShareValues shared = ShareValues.getMyInstance();
        fill(view, R.id.txtFthrust, shared.myFthust);
        fill(view, R.id.txtFRMass, shared.myMass);
    }

    /** Puts a shared value into a field of the screen, where a screen has computed it. */
    static void fill(View screen, int fieldId, Double value) {
        if (value != null) {
            ((EditText) screen.findViewById(fieldId)).setText(String.valueOf(value));
        }
    }
}
