package com.google.firebase.firestore;

import java.io.File;

/**
 * Stand-in for Cloud Firestore: a collection is a folder under the stand-in's root.
 */
public class CollectionReference {
    public final File folder;

    public CollectionReference(File folder) {
        this.folder = folder;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(new File(folder, id + ".properties"));
    }
}
