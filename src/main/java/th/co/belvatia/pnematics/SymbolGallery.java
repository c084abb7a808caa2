package th.co.belvatia.pnematics;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/** The common pneumatic circuit symbols, each by its name beside its picture. */
public class SymbolGallery extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new PictureAdapter(this, getResources().getStringArray(R.array.symbol_names),
                getResources().obtainTypedArray(R.array.symbol_pictures)));
        setContentView(list);
    }
}
