/*
 * Shows the unit_equivalences string array as a bare one-line list that is the whole content view,
 * with no layout file and no click handling.
 */
package th.co.belvatia.pnematics;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/** The unit equivalences that the app calculates with. */
public class UnitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.unit_equivalences)));
        setContentView(list);
    }
}
