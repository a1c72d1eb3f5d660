/*
 * Screen that lists the names from Utilities.AllahNamesArray through AllahNamesAdapter. onCreate
 * runs initContent first, because initListener and UpdateUI both use the back image it looks up.
 * The back image opens MainActivity and closes this screen, and in English its arrow is mirrored.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltevik.adapters.AllahNamesAdapter;
import com.jaltevik.athaan.main.MainActivity;
import com.jaltevik.utils.Utilities;

public class AllahNamesActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView mBack;
    ListView mList;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_allah_names);
        initContent();
        initListener();
        UpdateUI();
    }

    public void initContent() {
        this.mBack = (ImageView) findViewById(R.id.allah_names_back);
        this.mList = (ListView) findViewById(R.id.AllahNamesList);
        this.mList.setAdapter(new AllahNamesAdapter(this, Utilities.AllahNamesArray));
    }

    public void initListener() {
        this.mBack.setOnClickListener(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.allah_names_back) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    public void UpdateUI() {
        if (getResources().getConfiguration().locale.getLanguage().equals("en")) {
            // A horizontal scale of -1 flips the back arrow so it points the other way in the
            // English layout.
            this.mBack.setScaleX(-1.0f);
        }
    }
}
