// Stand-in for Firebase Storage StorageReference: a path in the bucket, the assets folder
// "storage/". Listing gives the files under the path; a file's download URL is its
// file:///android_asset/ address, which Glide loads.
package com.google.firebase.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public Task<ListResult> listAll() {
        try {
            // The real library keeps the context from a ContentProvider; this asks for the running
            // application.
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            AssetManager assets = app.getAssets();
            List<StorageReference> items = new ArrayList<>();
            for (String name : assets.list(assetPath())) {
                StorageReference item = child(name);
                // Only files directly under the path are items: a folder lists entries of its own,
                // and Robolectric's asset manager also lists nested files, as "folder/file".
                if (!name.contains("/") && assets.list(item.assetPath()).length == 0) {
                    items.add(item);
                }
            }
            return Tasks.forResult(new ListResult(items));
        } catch (IOException | ReflectiveOperationException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.forResult(Uri.parse("file:///android_asset/" + assetPath()));
    }

    private String assetPath() {
        return path.isEmpty() ? "storage" : "storage/" + path;
    }
}
