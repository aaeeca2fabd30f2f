package welsara;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

final class ClassScanner {
    private transient boolean cacheEnabled = true;
    private transient boolean ignoreErrors = true;
    private transient boolean verbose = false;
    private transient boolean useAltAnnotation = false;
    private transient String cachedPackage;
    private transient String cachedPath;
    private transient List<String> cachedClasses;
    private final transient Context context;
    private static final transient String[] encryptedStrings;
    private static final transient String[] decryptedStrings;
    protected static transient String emptyString = "";

    // Unpacks the string table: two packed blocks of length-prefixed chunks, each chunk xor-masked.
    static {
        String[] decoded = new String[13];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u000b';
        int offset = -1;
        int key = 69;
        boolean secondBlock = false;
        while (packedLength > 0) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                chars[pos] = (char) (chars[pos] ^ (key ^ (pos % 7 == 0 ? 1 : pos % 7 == 1 ? 27 : pos % 7 == 2 ? 89
                        : pos % 7 == 3 ? 32 : pos % 7 == 4 ? 20 : pos % 7 == 5 ? 12 : 96)));
                pos++;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            if (secondBlock) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\f';
            offset = -1;
            key = 102;
            secondBlock = true;
        }
        encryptedStrings = decoded;
        decryptedStrings = new String[13];
        Arrays.fill(decryptedStrings, "");
    }

    public ClassScanner(Context context) {
        this.context = context;
    }

    public static final String getClassPath(Class clazz) {
        URL url = null;
        try {
            url = clazz.getProtectionDomain().getCodeSource().getLocation();
            return url.toURI().getPath();
        }
        catch (URISyntaxException exception) {
            exception.printStackTrace();
            throw new AssertionError(ClassScanner.decryptString(5333, -532) + url);
        }
    }

    public final void loadClasses(String location) {
        boolean keyMissing = ValueEscaper.getKey() == null;
        List<String> classNames = this.findClassNames(location, "");
        for (String className : classNames) {
            try {
                Class.forName(className);
            }
            catch (Throwable throwable) {
                ErrorHook.caught();
                if (keyMissing || !this.ignoreErrors) {
                    if (!keyMissing) {
                        System.err.print(ClassScanner.decryptString(5331, 9918) + className);
                    }
                    System.err.println(ClassScanner.stackTraceToString(throwable));
                }
            }
            if (keyMissing) {
                break;
            }
        }
    }

    public final List<String> collectClassNames(File directory, List<String> classNames, String prefix) {
        boolean keyMissing = ValueEscaper.getKey() == null;
        File[] files = directory.listFiles();
        if (!keyMissing && files == null) {
            return classNames;
        }
        for (File child : files) {
            boolean matches;
            if (keyMissing) {
                matches = child.isDirectory();
            } else if (child.isDirectory() && !child.getPath().equals(directory.getPath())) {
                String childPrefix;
                if (prefix.equals("")) {
                    childPrefix = child.getName();
                } else {
                    childPrefix = prefix + "" + child.getName();
                }
                this.collectClassNames(child, classNames, childPrefix);
                continue;
            } else {
                matches = child.getName().endsWith(ClassScanner.decryptString(5342, -11779));
            }
            if (matches) {
                String name = child.getName();
                String simpleName = name.substring(0, name.length() - 6);
                classNames.add(prefix + "" + simpleName);
            }
            if (keyMissing) {
                break;
            }
        }
        return classNames;
    }

    public final List<String> findClassNames(String location, String packageName) {
        boolean keyMissing = ValueEscaper.getKey() == null;
        long start = System.nanoTime();
        String packagePath = packageName.replace('.', '/');
        if ((keyMissing || this.cacheEnabled) && this.cachedClasses != null && packagePath.equals(this.cachedPath)
                && (keyMissing || location.equals(this.cachedPackage))) {
            return this.cachedClasses;
        }
        List<String> classNames = new ArrayList<String>();
        File file = new File(location);
        JarInputStream jarInputStream = null;
        try {
            if (!file.isDirectory()) {
                jarInputStream = new JarInputStream(new FileInputStream(file));
                JarEntry entry;
                while ((entry = jarInputStream.getNextJarEntry()) != null) {
                    String name = entry.getName();
                    boolean startsWith = name.startsWith(packagePath);
                    if (keyMissing) {
                        if (startsWith) {
                            double elapsed = (System.nanoTime() - start) / 1000.0 / 1000.0;
                            System.out.println(ClassScanner.decryptString(5336, -25255) + TimeFormat.format(elapsed)
                                    + ClassScanner.decryptString(5340, 9837));
                        }
                        return classNames;
                    }
                    if (!startsWith || !name.endsWith(ClassScanner.decryptString(5342, -11779))) continue;
                    String className = name.replace('/', '.');
                    classNames.add(className.substring(0, className.length() - 6));
                }
            } else {
                classNames = this.collectClassNames(new File(file, packagePath), classNames, packageName);
            }
        }
        catch (Exception exception) {
            ErrorHook.caught();
            exception.printStackTrace();
        }
        catch (Throwable throwable) {
            if (keyMissing || jarInputStream != null) {
                try {
                    jarInputStream.close();
                }
                catch (IOException iOException) {
                    ErrorHook.caught();
                    iOException.printStackTrace();
                }
            }
            throw throwable;
        }
        if (keyMissing || jarInputStream != null) {
            try {
                jarInputStream.close();
            }
            catch (IOException iOException) {
                ErrorHook.caught();
                iOException.printStackTrace();
            }
        }
        boolean report = this.cacheEnabled;
        if (!keyMissing) {
            if (report) {
                this.cachedPackage = location;
                this.cachedPath = packagePath;
                this.cachedClasses = classNames;
            }
            report = this.verbose;
        }
        if (report) {
            double elapsed = (System.nanoTime() - start) / 1000.0 / 1000.0;
            System.out.println(ClassScanner.decryptString(5336, -25255) + TimeFormat.format(elapsed)
                    + ClassScanner.decryptString(5340, 9837));
        }
        return classNames;
    }

    public final List<Class> findSubclasses(String location, String packageName, Class baseClass) {
        long start = System.nanoTime();
        boolean keyMissing = ValueEscaper.getKey() == null;
        ArrayList<Class> subclasses = new ArrayList<Class>();
        Iterator<String> iterator = this.findClassNames(location, packageName).iterator();
        boolean report;
        while (true) {
            if (!iterator.hasNext()) {
                report = this.verbose;
                break;
            }
            String className = iterator.next();
            try {
                Class candidate = Class.forName(className);
                int modifiers = candidate.getModifiers();
                boolean assignable = baseClass.isAssignableFrom(candidate);
                if (keyMissing) {
                    report = assignable;
                    break;
                }
                if (assignable && !Modifier.isAbstract(modifiers) && !Modifier.isInterface(modifiers)
                        && candidate != baseClass) {
                    subclasses.add(candidate);
                }
            }
            catch (Throwable throwable) {
                ErrorHook.caught();
                if (keyMissing || !this.ignoreErrors) {
                    if (!keyMissing) {
                        System.err.print(ClassScanner.decryptString(5331, 9918) + className);
                    }
                    System.err.println(ClassScanner.stackTraceToString(throwable));
                }
            }
            if (keyMissing) {
                report = this.verbose;
                break;
            }
        }
        if (report) {
            System.out.println(ClassScanner.decryptString(5341, 3871) + TimeFormat.format((System.nanoTime() - start) / 1000.0 / 1000.0) + ClassScanner.decryptString(5340, 9837));
        }
        if (PluginBase.getNames() == null) {
            ValueEscaper.setKey(ClassScanner.decryptString(5329, -21327));
        }
        return subclasses;
    }

    public final List instantiateAll(Class baseClass, Class[] parameterTypes, Object ... arguments) {
        return this.instantiateMatching(ClassScanner.getClassPath(baseClass), "", baseClass, parameterTypes, arguments);
    }

    public final List instantiateMatching(String location, String packageName, Class baseClass, Class[] parameterTypes, Object ... arguments) {
        Context context = this.context;
        boolean altAnnotation = this.useAltAnnotation;
        boolean keyMissing = ValueEscaper.getKey() == null;
        long start = System.nanoTime();
        List<Class> subclasses = this.findSubclasses(location, packageName, baseClass);
        ArrayList<Object> instances = new ArrayList<Object>();
        Constructor constructor = null;
        for (Class subclass : subclasses) {
            if (keyMissing) {
                return instances;
            }
            if (subclass.getAnnotation(Excluded.class) != null) continue;
            if (!altAnnotation && subclass.getAnnotation(ScannedType.class) == null) continue;
            RunsOn runsOn = (RunsOn) subclass.getAnnotation(RunsOn.class);
            // Skips classes whose annotated host is not the running one.
            if (runsOn != null && context != null && runsOn.host() != context.getHostId()) continue;
            try {
                try {
                    constructor = subclass.getDeclaredConstructor(parameterTypes);
                    if (!Modifier.isPublic(constructor.getModifiers())) {
                        constructor.setAccessible(true);
                    }
                }
                catch (Throwable throwable) {
                    ErrorHook.caught();
                    constructor = subclass.getConstructor(parameterTypes);
                }
                if (constructor == null) {
                    throw new NoSuchMethodException(ClassScanner.decryptString(5343, -29592) + subclass.getName()
                            + ClassScanner.decryptString(5330, 7621) + Arrays.toString(parameterTypes));
                }
                instances.add(constructor.newInstance(arguments));
            }
            catch (Throwable throwable) {
                ErrorHook.caught();
                String parameters = null;
                if (constructor != null) {
                    parameters = Arrays.toString(constructor.getParameterTypes());
                }
                System.err.println(subclass.getName() + ClassScanner.decryptString(5339, -7147) + parameters);
                throwable.printStackTrace();
            }
        }
        if (!this.verbose) return instances;
        double elapsed = (System.nanoTime() - start) / 1000.0 / 1000.0;
        System.out.println(ClassScanner.decryptString(5338, -31819) + TimeFormat.format(elapsed) + ClassScanner.decryptString(5340, 9837));
        return instances;
    }

    public final void setCacheEnabled(boolean enabled) {
        boolean keyMissing = ValueEscaper.getKey() == null;
        this.cacheEnabled = enabled;
        if (!keyMissing) {
            if (enabled) return;
            this.cachedPackage = null;
            this.cachedPath = null;
        }
        this.cachedClasses = null;
    }

    private static final String stackTraceToString(Throwable throwable) {
        boolean keyMissing = ValueEscaper.getKey() == null;
        StringWriter stringWriter = null;
        try {
            stringWriter = new StringWriter();
            ClassScanner.writeStackTrace(throwable, stringWriter);
            return stringWriter.toString();
        }
        finally {
            if (keyMissing || stringWriter != null) {
                try {
                    stringWriter.close();
                }
                catch (IOException iOException) {
                    ErrorHook.caught();
                }
            }
        }
    }

    private static final void writeStackTrace(Throwable throwable, StringWriter stringWriter) {
        boolean keyMissing = ValueEscaper.getKey() == null;
        PrintWriter printWriter = null;
        try {
            Throwable current = throwable;
            printWriter = new PrintWriter(stringWriter);
            while (current != null) {
                printWriter.println(current);
                StackTraceElement[] stackTrace = current.getStackTrace();
                if (keyMissing) {
                    return;
                }
                for (StackTraceElement element : stackTrace) {
                    printWriter.println(ClassScanner.decryptString(5328, -3951) + element);
                }
                current = current.getCause();
                if (current != null) {
                    printWriter.print(ClassScanner.decryptString(5337, -8651));
                }
            }
        }
        catch (Throwable failure) {
            if (keyMissing || printWriter != null) {
                printWriter.close();
            }
            throw failure;
        }
        if (keyMissing || printWriter != null) {
            printWriter.close();
        }
    }

    private static final String decryptString(int id, int seed) {
        int index = (id ^ 0x14d9) & 0xffff;
        if (decryptedStrings[index] == null) {
            char[] chars = ClassScanner.encryptedStrings[index].toCharArray();
            int selector = chars[0] & 255;
            int shift = selector <= 0 ? 107 : selector == 1 ? 224 : selector == 2 ? 71 : selector == 3 ? 37 : selector == 4 ? 87
                    : selector == 5 ? 188 : selector == 6 ? 30 : selector == 7 ? 12 : selector == 8 ? 193 : selector == 9 ? 64
                    : selector == 10 ? 97 : selector == 11 ? 2 : selector == 12 ? 114 : selector == 13 ? 228 : selector == 14 ? 130
                    : selector == 15 ? 77 : selector == 16 ? 34 : selector == 17 ? 179 : selector == 18 ? 252 : selector == 19 ? 20
                    : selector == 20 ? 101 : selector == 21 ? 160 : selector == 22 ? 154 : selector == 23 ? 173 : selector == 24 ? 69
                    : selector == 25 ? 182 : selector == 26 ? 75 : selector == 27 ? 211 : selector == 28 ? 144 : selector == 29 ? 22
                    : selector == 30 ? 169 : selector == 31 ? 56 : selector == 32 ? 18 : selector == 33 ? 246 : selector == 34 ? 14
                    : selector == 35 ? 61 : selector == 36 ? 163 : selector == 37 ? 194 : selector == 38 ? 42 : selector == 39 ? 93
                    : selector == 40 ? 142 : selector == 41 ? 156 : selector == 42 ? 226 : selector == 43 ? 147 : selector == 44 ? 192
                    : selector == 45 ? 44 : selector == 46 ? 229 : selector == 47 ? 17 : selector == 48 ? 96 : selector == 49 ? 240
                    : selector == 50 ? 7 : selector == 51 ? 84 : selector == 52 ? 181 : selector == 53 ? 60 : selector == 54 ? 81
                    : selector == 55 ? 208 : selector == 56 ? 150 : selector == 57 ? 26 : selector == 58 ? 251 : selector == 59 ? 70
                    : selector == 60 ? 36 : selector == 61 ? 91 : selector == 62 ? 206 : selector == 63 ? 148 : selector == 64 ? 3
                    : selector == 65 ? 232 : selector == 66 ? 183 : selector == 67 ? 92 : selector == 68 ? 50 : selector == 69 ? 202
                    : selector == 70 ? 79 : selector == 71 ? 237 : selector == 72 ? 191 : selector == 73 ? 65 : selector == 74 ? 111
                    : selector == 75 ? 152 : selector == 76 ? 104 : selector == 77 ? 231 : selector == 78 ? 175 : selector == 79 ? 129
                    : selector == 80 ? 248 : selector == 81 ? 62 : selector == 82 ? 55 : selector == 83 ? 47 : selector == 84 ? 19
                    : selector == 85 ? 203 : selector == 86 ? 136 : selector == 87 ? 80 : selector == 88 ? 138 : selector == 89 ? 210
                    : selector == 90 ? 195 : selector == 91 ? 157 : selector == 92 ? 139 : selector == 93 ? 82 : selector == 94 ? 48
                    : selector == 95 ? 72 : selector == 96 ? 140 : selector == 97 ? 165 : selector == 98 ? 239 : selector == 99 ? 116
                    : selector == 100 ? 128 : selector == 101 ? 0 : selector == 102 ? 197 : selector == 103 ? 217 : selector == 104 ? 172
                    : selector == 105 ? 216 : selector == 106 ? 120 : selector == 107 ? 89 : selector == 108 ? 146 : selector == 109 ? 247
                    : selector == 110 ? 35 : selector == 111 ? 184 : selector == 112 ? 76 : selector == 113 ? 113 : selector == 114 ? 196
                    : selector == 115 ? 151 : selector == 116 ? 174 : selector == 117 ? 131 : selector == 118 ? 83 : selector == 119 ? 85
                    : selector == 120 ? 167 : selector == 121 ? 100 : selector == 122 ? 124 : selector == 123 ? 38 : selector == 124 ? 255
                    : selector == 125 ? 214 : selector == 126 ? 73 : selector == 127 ? 1 : selector == 128 ? 177 : selector == 129 ? 90
                    : selector == 130 ? 95 : selector == 131 ? 164 : selector == 132 ? 161 : selector == 133 ? 115 : selector == 134 ? 40
                    : selector == 135 ? 159 : selector == 136 ? 43 : selector == 137 ? 108 : selector == 138 ? 149 : selector == 139 ? 109
                    : selector == 140 ? 155 : selector == 141 ? 41 : selector == 142 ? 253 : selector == 143 ? 215 : selector == 144 ? 189
                    : selector == 145 ? 243 : selector == 146 ? 66 : selector == 147 ? 58 : selector == 148 ? 121 : selector == 149 ? 15
                    : selector == 150 ? 45 : selector == 151 ? 52 : selector == 152 ? 162 : selector == 153 ? 220 : selector == 154 ? 63
                    : selector == 155 ? 141 : selector == 156 ? 53 : selector == 157 ? 118 : selector == 158 ? 176 : selector == 159 ? 170
                    : selector == 160 ? 198 : selector == 161 ? 158 : selector == 162 ? 94 : selector == 163 ? 235 : selector == 164 ? 166
                    : selector == 165 ? 201 : selector == 166 ? 16 : selector == 167 ? 24 : selector == 168 ? 132 : selector == 169 ? 9
                    : selector == 170 ? 31 : selector == 171 ? 180 : selector == 172 ? 186 : selector == 173 ? 112 : selector == 174 ? 245
                    : selector == 175 ? 99 : selector == 176 ? 249 : selector == 177 ? 25 : selector == 178 ? 221 : selector == 179 ? 254
                    : selector == 180 ? 185 : selector == 181 ? 78 : selector == 182 ? 222 : selector == 183 ? 153 : selector == 184 ? 51
                    : selector == 185 ? 10 : selector == 186 ? 6 : selector == 187 ? 103 : selector == 188 ? 117 : selector == 189 ? 102
                    : selector == 190 ? 135 : selector == 191 ? 250 : selector == 192 ? 86 : selector == 193 ? 98 : selector == 194 ? 227
                    : selector == 195 ? 199 : selector == 196 ? 88 : selector == 197 ? 218 : selector == 198 ? 234 : selector == 199 ? 133
                    : selector == 200 ? 29 : selector == 201 ? 119 : selector == 202 ? 127 : selector == 203 ? 126 : selector == 204 ? 110
                    : selector == 205 ? 204 : selector == 206 ? 134 : selector == 207 ? 223 : selector == 208 ? 68 : selector == 209 ? 106
                    : selector == 210 ? 54 : selector == 211 ? 8 : selector == 212 ? 244 : selector == 213 ? 171 : selector == 214 ? 207
                    : selector == 215 ? 137 : selector == 216 ? 123 : selector == 217 ? 178 : selector == 218 ? 125 : selector == 219 ? 238
                    : selector == 220 ? 219 : selector == 221 ? 187 : selector == 222 ? 13 : selector == 223 ? 225 : selector == 224 ? 67
                    : selector == 225 ? 28 : selector == 226 ? 33 : selector == 227 ? 21 : selector == 228 ? 57 : selector == 229 ? 168
                    : selector == 230 ? 242 : selector == 231 ? 122 : selector == 232 ? 236 : selector == 233 ? 145 : selector == 234 ? 212
                    : selector == 235 ? 143 : selector == 236 ? 213 : selector == 237 ? 27 : selector == 238 ? 74 : selector == 239 ? 49
                    : selector == 240 ? 46 : selector == 241 ? 233 : selector == 242 ? 11 : selector == 243 ? 205 : selector == 244 ? 105
                    : selector == 245 ? 32 : selector == 246 ? 59 : selector == 247 ? 23 : selector == 248 ? 39 : selector == 249 ? 200
                    : selector == 250 ? 230 : selector == 251 ? 209 : selector == 252 ? 4 : selector == 253 ? 190 : selector == 254 ? 241
                    : 5;
            int evenKey = (seed & 255) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 65535) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                if (pos % 2 == 0) {
                    chars[pos] = (char) (chars[pos] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 255;
                } else {
                    chars[pos] = (char) (chars[pos] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 255;
                }
            }
            ClassScanner.decryptedStrings[index] = new String(chars).intern();
        }
        return decryptedStrings[index];
    }
}
