/*
 * Builds a settings screen whose controls write straight into the "Toucher_SharedPref" preferences
 * through one shared editor, and each change is committed as it happens. onCreate binds the views
 * and registers this activity as the checked-change and click listener. It then restores the saved
 * interval, unit, duration, cycle count and stop mode. onResume restores the swipe duration, which
 * sections are visible and the click type. onCheckedChanged keeps the stop-mode, rate and
 * click-type radios exclusive by hand and records each choice, while setModeEnabled dims the mode
 * rows that are not selected. The screen starts ServiceSetting in onCreate and stops it in
 * onDestroy when it is found running.
 */
package j.aerotech.autoclickerandswiper.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;

import app.listener.BackClickListener;
import app.listener.SettingAdListener;

import j.aerotech.autoclickerandswiper.R;
import j.aerotech.autoclickerandswiper.data_Saving_Activity.DataSavingActivity;
import j.aerotech.autoclickerandswiper.utils.MainServiceforTouch;
import j.aerotech.autoclickerandswiper.utils.MainViewService;
import j.aerotech.autoclickerandswiper.utils.ServiceSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the listener for every radio and button it registers, so both callbacks switch on the
 * view id. Calling setChecked on a sibling re-enters onCheckedChanged, so each case does its work
 * only when isChecked is true.
 */
public class SettingScreen extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public LinearLayout llAdContainer;
    public MaxAdView adView;
    public RadioButton twentyPerSecRadio;
    public RadioButton tenPerSecRadio;
    public RadioButton fivePerSecRadio;
    public RadioButton infinitelyRadio;
    public RadioButton amountTimeRadio;
    public RadioButton amountCycleRadio, singleClickRadio, longPressRadio;
    public ImageView mback;
    public EditText mIntervalval;
    public EditText cycleETxt;
    public SeekBar durationBar;
    public TextView timerTxt;
    public Button multienablebtn;
    public Dialog timerDialog;
    public Button gestureActivity_Btn, mSaveData;
    public Spinner unitSpinner;
    /**
     * Saved end time for the amount-time mode, in HH:MM:SS form. It is read in onCreate and
     * replaced when the timer dialog is saved.
     */
    public String durationValue;
    public SharedPreferences prefs;
    public int cycleValue, multiIntval;
    public SharedPreferences.Editor editor;
    /**
     * Picker values copied on save. The value-change listeners also update them while the dialog
     * is open.
     */
    public int hourVal = 0;
    public int minuteVal = 0;
    public int secondVal = 0;
    public NumberPicker hour, minute, seconds;
    public Dialog exitDialog;
    public TextView saveData, cancelData, title;
    public RelativeLayout infinitelyModeLayout, amountTimeModeLayout, amountCycleModeLayout;
    public LinearLayout main_ll_perClick;
    public LinearLayout seekLayout;
    /**
     * Stop mode read from preferences in onCreate: 1 is infinitely, 2 is amount of time, 3 is
     * amount of cycles and 4 is a per-second rate.
     */
    public int stopmodeNumber = 1;
    /**
     * Mode last picked through onCheckedChanged and written back as Stop_Multi_Value. It stays 1
     * until a mode or rate radio fires.
     */
    public int chosenStopMode=1;


    /**
     * Enables only the mode rows passed in, at full opacity, and dims the others to half. The
     * three blocks run in order and each enabled one sets both text fields, so when more than one
     * flag is true the last enabled row decides. For example, (true, false, true) leaves the cycle
     * field on and the timer off. With all flags false, the fields keep whatever enabled state
     * they had.
     */
    public final void setModeEnabled(boolean infinitely, boolean amountTime, boolean amountCycle) {

        infinitelyModeLayout.setEnabled(infinitely);
        amountTimeModeLayout.setEnabled(amountTime);
        amountCycleModeLayout.setEnabled(amountCycle);

        if (infinitelyModeLayout.isEnabled()) {
            infinitelyModeLayout.setAlpha(1);
            timerTxt.setEnabled(false);
            cycleETxt.setEnabled(false);
        } else {
            infinitelyModeLayout.setAlpha(0.5f);
        }
        if (amountTimeModeLayout.isEnabled()) {
            amountTimeModeLayout.setAlpha(1);
            timerTxt.setEnabled(true);
            cycleETxt.setEnabled(false);
        } else {
            amountTimeModeLayout.setAlpha(0.5f);

        }
        if (amountCycleModeLayout.isEnabled()) {
            amountCycleModeLayout.setAlpha(1);
            timerTxt.setEnabled(false);
            cycleETxt.setEnabled(true);
        } else {
            amountCycleModeLayout.setAlpha(0.5f);

        }

    }

    @Override
    public void onBackPressed() {

        // Instead of leaving at once, shows a borderless dialog for 500 ms, then dismisses it and
        // finishes the activity.
        exitDialog = new Dialog(this);
        LayoutInflater inflaterExit = LayoutInflater.from(this);
        View view = inflaterExit.inflate(R.layout.layout_remove_border, null);
        // It must be requested before setContentView.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        exitDialog.setContentView(view);
        // Not cancelable, so a second back press cannot close the dialog before the delayed finish
        // runs.
        exitDialog.setCancelable(false);
        exitDialog.show();
        // The no-argument Handler posts to this thread's looper, so dismiss and finish run on the
        // main thread after the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                exitDialog.dismiss();
                finish();
            }

        }, 500);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_screen);
        // Every setting on this screen lives in this file. The editor is created once here and
        // reused by all listeners, each of which commits right after its put.
        prefs = getSharedPreferences("Toucher_SharedPref", Context.MODE_PRIVATE);
        editor = prefs.edit();

        mback = findViewById(R.id.drawermenu);
        title = findViewById(R.id.toolbartitle);

        mback.setOnClickListener(new BackClickListener(SettingScreen.this));

        title.setText("Settings");
        View threeDotsMenuImage = findViewById(R.id.threedotsmainscreen);
        threeDotsMenuImage.setVisibility(View.GONE);


        llAdContainer = findViewById(R.id.llAdContainer);

        Context context = getApplicationContext();
        boolean isReturning = false;
        boolean isPurchased = false;
        // Purchase state comes from a separate preferences file. When it holds no isPurchase flag,
        // the user counts as not purchased and a banner is loaded.
        if (context != null) {
            String SHARE_PREF_NAME_VAR= "Auto_Swipe";

            SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_PREF_NAME_VAR, Context.MODE_PRIVATE);
            isPurchased = sharedPreferences.getBoolean("isPurchase", false);
        }

        isReturning = !isPurchased;

        if (isReturning) {
            adView = new MaxAdView(getString(R.string.Applovin_Banner_ID), SettingScreen.this);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width, with a height taken from the 50sdp dimension in pixels, set as
            // FrameLayout params.
            int heightPx = getResources().getDimensionPixelOffset(R.dimen._50sdp);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            adView.setListener(new SettingAdListener(SettingScreen.this));

            // Add the AdView to the view hierarchy and load the ad
            llAdContainer.addView(adView);
            adView.loadAd();
            // The container starts hidden while the banner loads, and no code in this activity
            // makes it visible.
            llAdContainer.setVisibility(View.GONE);
        }


        mIntervalval = findViewById(R.id.ed_multiinterval);
        // Set before the text watcher is attached, so this default is not written to preferences.
        // The stored value replaces it further down.
        mIntervalval.setText("1000");
        durationBar = findViewById(R.id.seek_duration_swipe);
        infinitelyRadio = findViewById(R.id.r_infinitely_multibtn);
        amountTimeRadio = findViewById(R.id.r_amounttime_multibtn);
        amountCycleRadio = findViewById(R.id.r_amountcycle_multibtn);
        multienablebtn = findViewById(R.id.multienable);
        tenPerSecRadio = findViewById(R.id.ten_per_sec);
        twentyPerSecRadio = findViewById(R.id.twenty_per_sec);
        fivePerSecRadio = findViewById(R.id.five_per_sec);
        singleClickRadio = findViewById(R.id.single_click);
        longPressRadio = findViewById(R.id.long_press);
        mSaveData = findViewById(R.id.save_data_btn);
        gestureActivity_Btn = findViewById(R.id.gesture_activity_btn);
        main_ll_perClick = findViewById(R.id.main_ll_perclicks);
        seekLayout = findViewById(R.id.seek_ll);
        infinitelyModeLayout = findViewById(R.id.r_infinitely_multibtn_radio);
        amountTimeModeLayout = findViewById(R.id.r_amounttime_multibtn_radio);
        amountCycleModeLayout = findViewById(R.id.r_amountcycle_multibtn_radio);
        // Checked before any listener is attached, so no callback fires and no stop mode is
        // written here.
        infinitelyRadio.setChecked(true);

        multienablebtn.setOnClickListener(this);
        twentyPerSecRadio.setOnCheckedChangeListener(this);
        tenPerSecRadio.setOnCheckedChangeListener(this);
        fivePerSecRadio.setOnCheckedChangeListener(this);
        singleClickRadio.setOnCheckedChangeListener(this);
        longPressRadio.setOnCheckedChangeListener(this);
        infinitelyRadio.setOnCheckedChangeListener(this);
        amountTimeRadio.setOnCheckedChangeListener(this);
        amountCycleRadio.setOnCheckedChangeListener(this);

        gestureActivity_Btn.setOnClickListener(this);
        mSaveData.setOnClickListener(this);
        timerTxt = findViewById(R.id.timer_multitxt);
        cycleETxt = findViewById(R.id.ed_cyclemultinumber);
        // Like the interval, this default is shown before its watcher exists and is replaced by
        // the stored count below.
        cycleETxt.setText("10");

        // Progress runs from 0 to 1000 and is stored with 100 added, so the swipe duration spans
        // 100 to 1100 ms.
        durationBar.setMax(1000);
        timerTxt.setOnClickListener(this);

        unitSpinner = findViewById(R.id.multi_spinner);
        List<String> categories = new ArrayList<String>();
        // List order is the stored index: 0 for milliseconds, 1 for seconds.
        categories.add("Milliseconds");
        categories.add("Second(s)");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, categories);
        unitSpinner.setAdapter(dataAdapter);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the position of the chosen unit. The setSelection call during the restore
                // below also leads here.
                editor.putInt("Spinner_Multivalue", unitSpinner.getSelectedItemPosition());
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mIntervalval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself. "250" stores 250, while an empty field stores the
                // default 1000 rather than keeping the old value.
                String inputVal = mIntervalval.getText().toString();

                if (!inputVal.equalsIgnoreCase("")) {
                    try {
                        multiIntval = Integer.parseInt(inputVal);
                    } catch (NumberFormatException tooLong) {
                        // More digits than an int holds: the stored interval stays.
                        return;
                    }
                    editor.putInt("Intervaltime_Multivalue", multiIntval);
                    editor.commit();
                } else {
                    editor.putInt("Intervaltime_Multivalue", 1000);
                    editor.commit();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cycleETxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String cycleVal = cycleETxt.getText().toString();

                if (!cycleVal.equalsIgnoreCase("")) {
                    try {
                        // Same scheme as the interval: "25" stores 25, an empty field stores the
                        // default 10, and a number too large to parse leaves the stored count.
                        editor.putInt("Cycle_MultiNumber", Integer.parseInt(cycleVal));
                    } catch (NumberFormatException tooLong) {
                        // More digits than an int holds: the stored cycle count stays.
                        return;
                    }
                    editor.commit();
                } else {

                    editor.putInt("Cycle_MultiNumber", 10);
                    editor.commit();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        durationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // For example, progress 250 stores 350 and the label shows "350ms". apply writes
                // in the background, but the in-memory read on the next line already sees the new
                // value.
                editor.putInt("swipe_duration", progress + 100).apply();

                TextView txt = findViewById(R.id.duration_txt);

                txt.setText(prefs.getInt("swipe_duration", 100) + "ms");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Restores the saved values. These defaults match the ones the watchers store for empty
        // input.
        int intvlval = prefs.getInt("Intervaltime_Multivalue", 1000);
        int spIndex = prefs.getInt("Spinner_Multivalue", 0);
        stopmodeNumber = prefs.getInt("Stop_Multi_Value", 1);
        durationValue = prefs.getString("Duration_MultiTime", "00:00:00");
        cycleValue = prefs.getInt("Cycle_MultiNumber", 10);


        // Runs with the watcher attached, so the restored interval is written straight back.
        mIntervalval.setText(intvlval + "");
        unitSpinner.setSelection(spIndex);
        // At this point the radios hold their layout state plus the infinitely check from above.
        // The stored stop mode is applied only below, where the mode radio's callback sets the
        // timer text again.
        if (amountTimeRadio.isChecked()) {
            timerTxt.setText(durationValue);

            timerTxt.setEnabled(true);

        } else {
            timerTxt.setText("HH:mm:ss");
            timerTxt.setEnabled(false);
        }
        if (amountCycleRadio.isChecked()) {
            cycleETxt.setEnabled(true);
        } else {
            cycleETxt.setEnabled(false);
        }


        // Triggers the cycle watcher, which writes the restored count back.
        cycleETxt.setText(cycleValue + "");
        // For mode 2 or 3, checking the radio fires onCheckedChanged, which repeats setModeEnabled
        // and writes the same mode back. For mode 1, infinitely is already checked, so no callback
        // fires. A stored mode outside 1 to 4 applies nothing.
        if (stopmodeNumber == 1) {
            setModeEnabled(true, false, false);
            infinitelyRadio.setChecked(true);
            amountCycleRadio.setChecked(false);
            amountTimeRadio.setChecked(false);
        } else if (stopmodeNumber == 2) {
            setModeEnabled(false, true, false);
            amountTimeRadio.setChecked(true);
            amountCycleRadio.setChecked(false);
            infinitelyRadio.setChecked(false);
        } else if (stopmodeNumber == 3) {
            setModeEnabled(false, false, true);
            infinitelyRadio.setChecked(false);
            amountTimeRadio.setChecked(false);
            amountCycleRadio.setChecked(true);
        }
        else if (stopmodeNumber == 4) {

            // Mode 4 is restored only when "which" is "single", which is also the default when the
            // key is absent. The rate radio matching clicks_per_sec is checked (50 for twenty, 100
            // for ten, 200 for five), and its callback stores mode 4 and the same rate again. Any
            // other stored rate leaves every rate radio unchecked.
            if (prefs.getString("which", "single").equals("single")) {

                infinitelyRadio.setChecked(false);
                amountTimeRadio.setChecked(false);
                amountCycleRadio.setChecked(false);
                if (prefs.getInt("clicks_per_sec", 50) == 50) {

                    twentyPerSecRadio.setChecked(true);
                    tenPerSecRadio.setChecked(false);
                    fivePerSecRadio.setChecked(false);
                } else if (prefs.getInt("clicks_per_sec", 50) == 100) {
                    twentyPerSecRadio.setChecked(false);
                    tenPerSecRadio.setChecked(true);
                    fivePerSecRadio.setChecked(false);
                } else if (prefs.getInt("clicks_per_sec", 50) == 200) {

                    twentyPerSecRadio.setChecked(false);
                    tenPerSecRadio.setChecked(false);
                    fivePerSecRadio.setChecked(true);
                }


            }
            else
            {
                // For any other "which" value the rate setting is dropped. The screen falls back
                // to infinitely and stores chosenStopMode, which is still 1 here because no mode
                // callback has fired.
                setModeEnabled(true, false, false);
                infinitelyRadio.setChecked(true);
                amountTimeRadio.setChecked(false);
                amountCycleRadio.setChecked(false);
                editor.putInt("Stop_Multi_Value", chosenStopMode);
                editor.commit();
            }

        }

        // ServiceSetting runs for the life of this screen and is stopped in onDestroy.
        Intent intent = new Intent(this, ServiceSetting.class);
        startService(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean serviceRunning = false;
        // The running-service list is scanned by class name, so stopService is called only when
        // ServiceSetting is found.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ServiceSetting.class.getName().equals(service.service.getClassName())) {
                serviceRunning = true;
            }
        }
        if (!serviceRunning) {
            return;
        }else
            stopService(new Intent(this, ServiceSetting.class));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {

            // The stop-mode cases each set the timer text (the saved duration for amount of time,
            // the HH:mm:ss placeholder otherwise). Each records mode 1, 2 or 3, updates the rows
            // and clears the rate radios.
            case R.id.r_infinitely_multibtn:
                if (isChecked) {
                    timerTxt.setText("HH:mm:ss");
                    chosenStopMode = 1;

                    setModeEnabled(true, false, false);
                    infinitelyRadio.setChecked(true);
                    amountCycleRadio.setChecked(false);
                    amountTimeRadio.setChecked(false);
                    tenPerSecRadio.setChecked(false);
                    fivePerSecRadio.setChecked(false);
                    twentyPerSecRadio.setChecked(false);
                    editor.putInt("Stop_Multi_Value", chosenStopMode);
                    editor.commit();
                }
                break;

            case R.id.r_amounttime_multibtn:
                if (isChecked) {
                    timerTxt.setText(durationValue);
                    chosenStopMode = 2;
                    setModeEnabled(false, true, false);
                    amountTimeRadio.setChecked(true);
                    amountCycleRadio.setChecked(false);
                    infinitelyRadio.setChecked(false);
                    tenPerSecRadio.setChecked(false);
                    fivePerSecRadio.setChecked(false);
                    twentyPerSecRadio.setChecked(false);
                    editor.putInt("Stop_Multi_Value", chosenStopMode);
                    editor.commit();
                }
                break;

            case R.id.r_amountcycle_multibtn:
                if (isChecked) {
                    timerTxt.setText("HH:mm:ss");
                    chosenStopMode = 3;
                    setModeEnabled(false, false, true);
                    infinitelyRadio.setChecked(false);
                    amountTimeRadio.setChecked(false);
                    amountCycleRadio.setChecked(true);
                    tenPerSecRadio.setChecked(false);
                    fivePerSecRadio.setChecked(false);
                    twentyPerSecRadio.setChecked(false);
                    editor.putInt("Stop_Multi_Value", chosenStopMode);
                    editor.commit();
                }

                break;
            // The rate cases all store mode 4 plus a clicks_per_sec value: ten stores 100, five
            // stores 200 and twenty stores 50. They leave the enabled state of the mode rows as it
            // was.
            case R.id.ten_per_sec:
                if (isChecked) {
                    chosenStopMode = 4;
                    infinitelyRadio.setChecked(false);
                    amountTimeRadio.setChecked(false);
                    amountCycleRadio.setChecked(false);
                    tenPerSecRadio.setChecked(true);
                    fivePerSecRadio.setChecked(false);
                    twentyPerSecRadio.setChecked(false);
                    editor.putInt("Stop_Multi_Value", chosenStopMode);
                    editor.putInt("clicks_per_sec", 100);
                    editor.commit();

                }

                break;
            case R.id.five_per_sec:
                if (isChecked) {
                    chosenStopMode = 4;
                    infinitelyRadio.setChecked(false);
                    amountTimeRadio.setChecked(false);
                    amountCycleRadio.setChecked(false);
                    tenPerSecRadio.setChecked(false);
                    fivePerSecRadio.setChecked(true);
                    twentyPerSecRadio.setChecked(false);
                    editor.putInt("Stop_Multi_Value", chosenStopMode);
                    editor.putInt("clicks_per_sec", 200);
                    editor.commit();

                }
                break;
            case R.id.twenty_per_sec:
                if (isChecked) {
                    chosenStopMode = 4;
                    infinitelyRadio.setChecked(false);
                    amountTimeRadio.setChecked(false);
                    amountCycleRadio.setChecked(false);
                    tenPerSecRadio.setChecked(false);
                    fivePerSecRadio.setChecked(false);
                    twentyPerSecRadio.setChecked(true);
                    editor.putInt("Stop_Multi_Value", chosenStopMode);
                    editor.putInt("clicks_per_sec", 50);
                    editor.commit();

                }
                break;
            // Click type is stored as isLongpress: 1 for single click, 1000 for long press.
            // onResume reads 1 as single and any other value as long press.
            case R.id.single_click:
                if (isChecked) {
                    singleClickRadio.setChecked(true);
                    longPressRadio.setChecked(false);
                    editor.putInt("isLongpress", 1);
                    editor.commit();
                }
                break;
            case R.id.long_press:
                if (isChecked) {
                    singleClickRadio.setChecked(false);
                    longPressRadio.setChecked(true);
                    // Long press resets the interval to 1000, which the interval watcher then
                    // stores.
                    mIntervalval.setText("1000");
                    editor.putInt("isLongpress", 1000);
                    editor.commit();
                }
                break;

        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.multienable:
                // commit writes synchronously, so the flag is saved before the two services are
                // started.
                editor.putBoolean("MultiORNot", true);
                editor.commit();
                startService(new Intent(SettingScreen.this, MainServiceforTouch.class));
                startService(new Intent(SettingScreen.this, MainViewService.class));

                break;
            case R.id.timer_multitxt:

                // Builds a new dialog on each tap. The hour, minute and seconds fields then point
                // at this dialog's pickers, which the save case reads.
                timerDialog = new Dialog(SettingScreen.this);
                timerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                timerDialog.setContentView(R.layout.pickimgdia);

                hour = timerDialog.findViewById(R.id.hour);
                minute = timerDialog.findViewById(R.id.minute);
                seconds = timerDialog.findViewById(R.id.seconds);

                hour.setMinValue(0);
                hour.setMaxValue(23);
                hour.setFormatter(twoDigitFormatter);
                minute.setMinValue(0);
                minute.setMaxValue(59);
                minute.setFormatter(twoDigitFormatter);
                seconds.setMinValue(0);
                seconds.setMaxValue(59);
                seconds.setFormatter(twoDigitFormatter);

                // A disabled text view gets no taps, and this one is enabled only together with
                // the amount-time mode, which shows durationValue. So "01:05:30" puts the pickers
                // at 1, 5 and 30.
                String[] tm = timerTxt.getText().toString().split(":");

                int hr = Integer.parseInt(tm[0]);
                int min = Integer.parseInt(tm[1]);
                int sec = Integer.parseInt(tm[2]);

                hour.setValue(hr);
                minute.setValue(min);
                seconds.setValue(sec);

                saveData = timerDialog.findViewById(R.id.btn_disave);
                cancelData = timerDialog.findViewById(R.id.btn_dicancel);

                // Both dialog buttons route back into this onClick, to the btn_disave and
                // btn_dicancel cases.
                saveData.setOnClickListener(this);
                cancelData.setOnClickListener(this);

                hour.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        hourVal = newVal;

                    }
                });
                minute.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        minuteVal = newVal;

                    }
                });
                seconds.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        secondVal = newVal;

                    }
                });

                timerDialog.show();

                break;
            case R.id.btn_disave:
                // Values are read from the pickers at save time. 1, 5 and 30 format to "01:05:30",
                // which becomes the new durationValue and the stored Duration_MultiTime.
                hourVal = hour.getValue();
                minuteVal = minute.getValue();
                secondVal = seconds.getValue();
                timerTxt.setText(String.format("%02d", hourVal) + ":" + String.format("%02d", minuteVal) + ":" + String.format("%02d", secondVal));

                durationValue = timerTxt.getText().toString();
                editor.putString("Duration_MultiTime", durationValue);
                editor.commit();
                timerDialog.dismiss();

                break;
            case R.id.btn_dicancel:
                timerDialog.dismiss();
                break;
            case R.id.gesture_activity_btn:
                startActivity(new Intent(this, Gesture_Demo_Activity.class));
                break;

            case R.id.save_data_btn:
                startActivity(new Intent(this, DataSavingActivity.class));
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Inverse of the seek-bar listener: a stored 350 gives progress 250. If this changes the
        // progress, the listener fires and writes the same 350 back.
        durationBar.setProgress(prefs.getInt("swipe_duration", 100) - 100);
        TextView txt = findViewById(R.id.duration_txt);

        txt.setText(prefs.getInt("swipe_duration", 100) + "ms");

        // The per-click and delay rows stay hidden for every handled "which" value. Only "swipe"
        // shows the duration bar, and an unknown value leaves visibility unchanged.
        if (prefs.getString("which", "single").equals("single")) {

            findViewById(R.id.delay_ll).setVisibility(View.GONE);
            main_ll_perClick.setVisibility(View.GONE);
            seekLayout.setVisibility(View.GONE);

        } else if (prefs.getString("which", "single").equals("multi")) {

            main_ll_perClick.setVisibility(View.GONE);
            findViewById(R.id.delay_ll).setVisibility(View.GONE);
            seekLayout.setVisibility(View.GONE);
        } else if (prefs.getString("which", "single").equals("swipe")) {
            findViewById(R.id.delay_ll).setVisibility(View.GONE);
            main_ll_perClick.setVisibility(View.GONE);
            seekLayout.setVisibility(View.VISIBLE);

        }

        // Checking a radio here fires onCheckedChanged. When long press becomes checked, that also
        // resets the interval to 1000.
        if (prefs.getInt("isLongpress", 1) == 1) {

            singleClickRadio.setChecked(true);
            longPressRadio.setChecked(false);
        } else {
            singleClickRadio.setChecked(false);
            longPressRadio.setChecked(true);
        }

    }

    /**
     * Pads picker values to two digits, so 5 shows as "05". One static instance serves all three
     * pickers.
     */
    public static final NumberPicker.Formatter twoDigitFormatter = new NumberPicker.Formatter() {
        public String format(int value) {
            return String.format("%02d", value);
        }
    };
}
