package com.google.firebase.firestore;

import java.util.Properties;

/**
 * Stand-in for Cloud Firestore: the fields of one document as read.
 */
public class DocumentSnapshot {
    public final Properties fields;

    public DocumentSnapshot(Properties fields) {
        this.fields = fields;
    }

    public String getString(String field) {
        return fields.getProperty(field);
    }
}
