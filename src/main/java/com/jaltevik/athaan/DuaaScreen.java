/*
 * Lists the supplication groups loaded by LoaderManager.loadDuaa and opens DuaaDetails for the
 * chosen group, passing its "azkar" array as a JSON string along with the row's displayed title.
 * The back arrow and the system back both start MainActivity and finish this screen.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.adapters.AthkarAdapter;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.managers.LoaderManager;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;

public class DuaaScreen extends AppCompatActivity {
    ImageView mBack;
    ListView mAthkar;
    JSONArray athkarArray ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_duaa);

       try {
            // Both crypto exceptions from loading are rethrown unchecked, so a load failure stops
            // the screen from opening.
            athkarArray = new LoaderManager(this).loadDuaa();Log.e("GGGGGGGGGGGGGGGGG", "onCreate: "+athkarArray);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(e);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        mAthkar = findViewById(R.id.Duaa_list);


        // An empty array leaves the list with no adapter and no click handler.
        if(athkarArray.length()>0){
            mAthkar.setAdapter(new AthkarAdapter(this, athkarArray));

            mAthkar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TextView theker_name = (TextView) view
                            .findViewById(R.id.theker_name);
                    Intent inte = new Intent(DuaaScreen.this,

                            DuaaDetails.class);
                    try {
                        // These keys must match the ones DuaaDetails.initContent reads; the title
                        // comes from the clicked row's text, not from the JSON.
                        inte.putExtra("athkarArray",(((JSONArray) athkarArray.getJSONObject(position).get("azkar")) + ""));
                        inte.putExtra("athkarTitle", theker_name.getText().toString());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    startActivity(inte);
                    // This screen finishes once DuaaDetails starts, so it does not stay on the
                    // back stack underneath it.
                    finish();

                }
            });
        }
        mBack = findViewById(R.id.Duaa_back);
        mBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });
        UpdateUI();
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and MainActivity is then started explicitly,
        // the same as the back arrow does.
        super.onBackPressed();
        startActivity(new Intent(DuaaScreen.this, MainActivity.class));
        finish();
    }
    /**
     * Called at the end of onCreate, after mBack has been found; it mirrors the arrow only for the
     * "en" locale.
     */
    public void UpdateUI(){
        if (getResources().getConfiguration().locale.getLanguage().equals("en"))
        {mBack.setScaleX(-1);}
    }
}
