// Stand-in for Luban (not served by the registry): does not compress; each given image file is handed back unchanged through the listener on the main thread (missing files go to onError).
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final List<File> files = new ArrayList<>();
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File) files.add((File) item);
                else if (item != null) files.add(new File(item.toString()));
            }
            return this;
        }

        /**
         * The directory is stored but never read. Luban writes its compressed copies into it.
         */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (File file : files) {
                main.post(() -> {
                    if (listener == null) return;
                    listener.onStart();
                    if (file.isFile()) listener.onSuccess(file);
                    else listener.onError(new FileNotFoundException(file.getPath()));
                });
            }
        }
    }
}
