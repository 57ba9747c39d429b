package j.aerotech.autoclickerandswiper.data_Saving_Activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.gesture.GestureData;

import j.aerotech.autoclickerandswiper.R;
import j.aerotech.autoclickerandswiper.utils.MainViewService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Saved configurations: the overlay's targets stored under a name, one file each in the app's
 * files. A tap loads one back into MainViewService.gestureDataList; a long press deletes it.
 */
public class DataSavingActivity extends AppCompatActivity {
    public File folder;
    public EditText nameText;
    public ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_saving);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Configurations");
        findViewById(R.id.drawermenu).setOnClickListener(view -> onBackPressed());
        folder = new File(getFilesDir(), "configs");
        folder.mkdirs();
        nameText = findViewById(R.id.config_name);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = findViewById(R.id.config_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> load(adapter.getItem(position)));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            new File(folder, adapter.getItem(position)).delete();
            refresh();
            return true;
        });
        findViewById(R.id.btn_save_config).setOnClickListener(view -> save(nameText.getText().toString().trim()));
        refresh();
    }

    public void save(String name) {
        if (name.isEmpty() || MainViewService.gestureDataList.isEmpty()) {
            Toast.makeText(this, name.isEmpty() ? "Type a name first" : "There are no targets to save", Toast.LENGTH_SHORT).show();
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, name)))) {
            out.writeObject(MainViewService.gestureDataList);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        nameText.setText("");
        refresh();
    }

    @SuppressWarnings("unchecked")
    public void load(String name) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(folder, name)))) {
            ArrayList<GestureData> saved = (ArrayList<GestureData>) in.readObject();
            MainViewService.gestureDataList.clear();
            MainViewService.gestureDataList.addAll(saved);
            Toast.makeText(this, "Loaded " + name, Toast.LENGTH_SHORT).show();
        } catch (IOException | ClassNotFoundException e) {
            Toast.makeText(this, "Could not load: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void refresh() {
        String[] names = folder.list();
        Arrays.sort(names);
        adapter.clear();
        adapter.addAll(names);
    }
}
