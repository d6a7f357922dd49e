/*
 * Persists per-user API responses and other objects in the app's private files directory. Response
 * saves and loads are not done here: they are packed into Intents and handed to CacheIntentService
 * through startService, so the calling thread does no file I/O for them. The overloads without an
 * msisdn read the current msisdn from UserManager and forward to the explicit versions.
 * retrieveObject and storeObject instead use Java serialization synchronously on the caller's
 * thread, with the bare filename and no msisdn prefix.
 */
package com.soltevio.vikingapp.managers.impl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.soltevio.api.rest.model.CallType;
import com.soltevio.api.user.UserManager;
import com.soltevio.vikingapp.cache.CacheIntentService;
import com.soltevio.vikingapp.managers.CacheManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheManagerImpl implements CacheManager {

    private static final String TAG = "CacheManager";

    private Context context;

    UserManager mUserManager;

    public CacheManagerImpl(Context context, UserManager userManager) {
        this.context = context;
        this.mUserManager = userManager;
    }

    @Override
    public void clear(String currentMSDIDN, String filename) {
        // The file name is the msisdn and filename joined with no separator, so msisdn 123 with
        // filename users gives 123users. The result of delete is ignored, so a missing file is
        // skipped silently.
        File file = new File(context.getFilesDir(), currentMSDIDN + filename);
        file.delete();
    }

    @Override
    public void clear(String filename) {
        // Uses the msisdn UserManager reports at call time; if it returns null, string
        // concatenation yields a file name starting with "null".
        clear(mUserManager.getMsisdn(), filename);
    }

    @Override
    public void saveResponse(String msisdn, String filename, Object object) {
        saveResponseInBackground(msisdn, filename, object);
    }

    @Override
    public void saveResponse(String filename, Object object) {
        saveResponse(mUserManager.getMsisdn(), filename, object);
    }

    @Override
    public void loadResponse(String currentMSISDN, CallType type) {
        loadResponseInBackground(currentMSISDN, type);
    }

    @Override
    public void loadResponse(CallType type) {
        loadResponse(mUserManager.getMsisdn(), type);
    }

    private void saveResponseInBackground(String currentMSISDN, String filename, Object object) {
        Intent intent = new Intent(context, CacheIntentService.class);

        intent.putExtra("extra_msisdn", currentMSISDN);
        intent.putExtra("extra_cache_filename", filename);
        // The cast throws ClassCastException for objects that are not Serializable, before the
        // service is started.
        intent.putExtra("extra_cache_object", (Serializable) object);
        context.startService(intent);
    }

    private void loadResponseInBackground(String currentMSISDN, CallType type) {
        Intent intent = new Intent(context, CacheIntentService.class);

        intent.putExtra("extra_msisdn", currentMSISDN);
        // Load requests carry the CallType extra instead of a filename and an object.
        intent.putExtra("extra_cache_type", type);
        context.startService(intent);
    }

    @Override
    public Object retrieveObject(String filename) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Object object = null;

        try {
            // A missing file throws FileNotFoundException, which is an IOException, so it is
            // logged as unopenable and null is returned.
            fis = context.openFileInput(filename);
            ois = new ObjectInputStream(fis);
            // The object is returned uncast; callers must cast it back to the type that was
            // stored.
            object = ois.readObject();
            ois.close();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "File " + filename + " not cached yet");
        } catch (IOException e) {
            Log.w(TAG, "Can not open " + filename);
        } finally {
            // Both streams are closed again in finally, even after the ois.close() call above, so
            // a failure partway through still releases the file handle.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return object;
    }

    @Override
    public void storeObject(Object object, String filename) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            // MODE_PRIVATE replaces any existing file with the same name, so the latest store
            // wins.
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);
            // The file stream is closed first below, so buffered data must be written out now
            oos.flush();
        } catch (FileNotFoundException e) {
            // Write failures are only printed and are never reported to the caller, so a failed
            // store returns exactly like a successful one.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
