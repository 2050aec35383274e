/*
 * Keeps the app's small persistent data in two ways. The first is a single instance wrapping one
 * SharedPreferences file for long values. The second is a set of static helpers that store and
 * load Java-serialized objects and ArrayLists as files in the app's private files directory. The
 * static initializer decodes the string table, which supplies log messages and the preferences
 * file name, and creates lock last. Any code that uses lock therefore runs only after the class
 * has been initialized.
 */
package cn.jiguang.analytics.android.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.analytics.android.common.logging.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class PersistStore {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    public static PersistStore instance;
    /**
     * Guards getInstance and putLong. The static synchronized helpers lock on the class object
     * instead, so they do not block, and are not blocked by, holders of this lock.
     */
    public static Object lock;
    private SharedPreferences prefs = null;

    private PersistStore(Context context) {
        if (0 == 0) {
            // Mode 0 is Context.MODE_PRIVATE. The preferences file name is taken from the string
            // table.
            this.prefs = context.getSharedPreferences(strings[3], 0);
        }
    }

    /**
     * Only the first caller's context opens the preferences; contexts passed on later calls are
     * ignored.
     */
    public static PersistStore getInstance(Context context) {
        synchronized(lock) {
            if (PersistStore.instance == null) {
                PersistStore.instance = new PersistStore(context);
            }
        }
        return PersistStore.instance;
    }

    /**
     * Returns the deserialized object, or null when context is null or the read fails.
     */
    public static synchronized Object readObject(Context context, String filePath) {
        Object ret = null;
        if (context == null) {
            LogUtil.error(strings[0], strings[2]);
            return null;
        } else {
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(context.openFileInput(filePath));
                ret = objectInputStream.readObject();
            } catch (Exception e) {
                // Any failure, such as a missing file, corrupt data or an unknown class, is logged
                // and the file is deleted before null is returned.
                LogUtil.error(strings[0], strings[1] + e.getMessage());
                deleteFile(context, filePath);
            } finally {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return ret;
        }
    }

    /**
     * Overwrites any earlier content of the file. An I/O error is printed and not passed to the
     * caller.
     */
    public static synchronized void writeObject(Context context, String filePath, Object obj) {
        try {
            ObjectOutputStream oos = new ObjectOutputStream(context.openFileOutput(filePath, Context.MODE_PRIVATE));
            oos.writeObject(obj);
            oos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole list as one serialized object, replacing the file. A null context or a null
     * list is logged and nothing is written. I/O failures are logged as warnings and not passed to
     * the caller.
     */
    public static synchronized <T> void writeList(Context context, String filePath, ArrayList<T> objArray) {
        LogUtil.debug(strings[0], strings[4]);
        if (context == null) {
            LogUtil.error(strings[0], strings[2]);
        } else {
            if (objArray == null) {
                LogUtil.error(strings[0], strings[7]);
                return;
            }
            try {
                ObjectOutputStream oos = new ObjectOutputStream(context.openFileOutput(filePath, Context.MODE_PRIVATE));
                oos.writeObject(objArray);
                oos.close();
            } catch (FileNotFoundException e) {
                LogUtil.warn(strings[0], strings[5] + e.getMessage());
            } catch (IOException e) {
                LogUtil.warn(strings[0], strings[6] + e.getMessage());
            }
        }
    }

    public static synchronized void deleteFile(Context context, String filePath) {
        if (context == null) {
            LogUtil.error(strings[0], strings[2]);
        } else {
            // Resolves the name under getFilesDir, the same directory that openFileInput and
            // openFileOutput use, so it removes the files written above. The result of delete is
            // not checked.
            File file = new File(context.getFilesDir(), filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Returns null only when context is null. A failed read returns a new empty list and deletes
     * the file, so callers can iterate over the result without checking it.
     */
    public static synchronized <T> ArrayList<T> readList(Context context, String filePath) {
        if (context == null) {
            LogUtil.error(strings[0], strings[2]);
            return null;
        }

        ObjectInputStream objectInputStream = null;
        ArrayList<T> ret = new ArrayList<T>();

        try {
            objectInputStream = new ObjectInputStream(context.openFileInput(filePath));
            // At run time the cast checks only that the object is an ArrayList, not the type of
            // its elements. Any other stored type throws ClassCastException, which the catch below
            // handles by deleting the file.
            ret = (ArrayList<T>) objectInputStream.readObject();
        } catch (Exception e) {
            LogUtil.error(strings[0], strings[8] + e.getMessage());
            deleteFile(context, filePath);
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Does nothing when no preferences were opened. The edit is made while holding lock, and apply
     * saves it to disk without waiting.
     */
    public final void putLong(String key, long value) {
        if (this.prefs != null) {
            synchronized (lock) {
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putLong(key, value);
                editor.apply();
            }
        }

    }

    /**
     * Returns defValue when no preferences were opened or the key is absent.
     */
    public final long getLong(String key, long defValue) {
        return this.prefs != null ? this.prefs.getLong(key, defValue) : defValue;
    }

    /**
     * This field must come before the static block below so the array exists when the block fills
     * it.
     */
    private static final String[] strings = new String[9];

    // Decodes the string table; each character is XORed with a five-value key.
    static {
        String val = "";
        int cipher_index = -1;
        int strings_index = 0;
        decode:
        while (true) {
            char[] chars = val.toCharArray();
            int length = chars.length;
            int pos = 0;
            // Each pass through the inner while rewrites one character and moves pos forward by
            // one. The loop ends when pos reaches the length.
            boolean xorNext = length <= 1;

            while (true) {
                if (xorNext) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        byte key;
                        switch (keyIndex % 5) {
                            case 0:
                                key = 4;
                                break;
                            case 1:
                                key = 44;
                                break;
                            case 2:
                                key = 13;
                                break;
                            case 3:
                                key = 107;
                                break;
                            default:
                                key = 116;
                        }

                        chars[pos] = (char) (ch ^ key);
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    xorNext = false;
                    continue;
                }
                if (length <= pos) {
                    break;
                }
                xorNext = true;
            }

            String str = (new String(chars)).intern();
            // cipher_index starts at -1, so the default branch fills slot 0 first, and each case k
            // then fills slot k+1. Case 7 fills slot 8, the last of the nine, and then creates
            // lock before leaving the loop.
            switch (cipher_index) {
                case 0:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 1;
                    strings_index = 2;
                    break;
                case 1:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 2;
                    strings_index = 3;
                    break;
                case 2:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 3;
                    strings_index = 4;
                    break;
                case 3:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 4;
                    strings_index = 5;
                    break;
                case 4:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 5;
                    strings_index = 6;
                    break;
                case 5:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 6;
                    strings_index = 7;
                    break;
                case 6:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 7;
                    strings_index = 8;
                    break;
                case 7:
                    strings[strings_index] = str;
                    lock = new Object();
                    break decode;
                default:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 0;
                    strings_index = 1;
            }
        }
    }
}
