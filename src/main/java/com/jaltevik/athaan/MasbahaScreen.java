/*
 * Implements a digital prayer-bead counter: each tap on the counter button counts up to 33, then
 * resets to zero and shows the next phrase from the tasbehat array, wrapping back to the first
 * after the third. The count and phrase index live in Count and Loop and the count is shown as a
 * two-digit number; reset zeroes both. Back, by button or system key, starts MainActivity again
 * and finishes this screen.
 */
package com.jaltevik.athaan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MasbahaScreen extends AppCompatActivity implements View.OnClickListener{
    TextView CounterText;
    TextView MasbahaText;
    View ResetButton;
    View CounterButton;
    int Count = 0;
    int Loop = 0;
    ImageView mBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
        setContentView(R.layout.masbaha);
        initContent();
        initListener();
    }
    public void initContent() {
        CounterText = (TextView) findViewById(R.id.Counter_Text);
        MasbahaText = (TextView) findViewById(R.id.masbaha_Text);
        ResetButton = findViewById(R.id.masbaha_reset);
        CounterButton = findViewById(R.id.masbaha_button);
        MasbahaText.setText(getResources().getStringArray(R.array.tasbehat)[Loop]);
        mBack=(ImageView)findViewById(R.id.masbaha_back);
    }
    public void initListener() {
        ResetButton.setOnClickListener(this);
        CounterButton.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.masbaha_back:
                Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(mainIntent);
                finish();
                break;
            case R.id.masbaha_button:
                // Example: the 33rd tap sets Count to 0 and Loop to 1, showing "00" and the second
                // phrase; when Loop reaches 3 it wraps to 0 and the first phrase returns.
                if (++Count == 33) {
                    Count = 0;
                    if (++Loop == 3) {
                        CounterText.setText("00");
                        Count = 0;
                        Loop = 0;
                    }
                    MasbahaText.setText(getResources().getStringArray(R.array.tasbehat)[Loop]);
                }
                // Pads single digits with a leading zero, e.g. 7 becomes "07".
                CounterText.setText((Count < 10) ? ("0" + Count) : ("" + Count));
                break;
            case R.id.masbaha_reset:
                CounterText.setText("00");
                Count = 0;
                Loop = 0;
                MasbahaText.setText(getResources().getStringArray(R.array.tasbehat)[0]);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // MainActivity finished itself when it opened this screen, so it is started anew rather
        // than returned to.
        Intent mainIntent = new Intent(this,MainActivity.class);
        startActivity(mainIntent);
        finish();
    }
}
