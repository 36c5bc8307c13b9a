// Stand-in for Firebase Storage FirebaseStorage: the bucket is the app's own assets folder
// "storage/".
package com.google.firebase.storage;

public final class FirebaseStorage {
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
