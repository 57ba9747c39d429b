package com.google.firebase.firestore;

import java.io.File;

/**
 * Stand-in for Cloud Firestore, which is not reachable here. Documents are read from the folder
 * that the system property "firestore.dir" names: collection "c", document "d" is the properties
 * file c/d.properties there.
 */
public class FirebaseFirestore {
    public final File root;

    public FirebaseFirestore(File root) {
        this.root = root;
    }

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore(new File(System.getProperty("firestore.dir", "firestore")));
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(new File(root, path));
    }
}
