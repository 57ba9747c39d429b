package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

/**
 * Stand-in for Cloud Firestore: a document is one properties file. A missing file reads as a
 * document without fields, as Firestore answers for a document that does not exist.
 */
public class DocumentReference {
    public final File file;

    public DocumentReference(File file) {
        this.file = file;
    }

    public Task<DocumentSnapshot> get() {
        Properties fields = new Properties();
        if (file.isFile()) {
            try (Reader reader = new FileReader(file)) {
                fields.load(reader);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(new DocumentSnapshot(fields));
    }
}
