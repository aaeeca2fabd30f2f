package welsara;

import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONAware;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

final class JSONValue
{
    private static transient boolean checked;
    private static final transient String[] encodedStrings;
    private static final transient String[] decodedStrings;
    protected static transient String pendingText = "";
    protected static transient String pendingAlt = "";
    
    public static final Object parse(final Reader in) {
        try {
            return new JSONParser().parse(in);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public static final Object parse(final String str) {
        final boolean aBoolean = isDisabled();
        final StringReader stringReader = new StringReader(str);
        Object o;
        try {
            o = parse(stringReader);
            if (JsonFlags.isChecked()) {
                return o;
            }
        }
        catch (ArrayIndexOutOfBoundsException obj) {
            throw passThrough(obj);
        }
        setChecked(!aBoolean);
        return o;
    }
    
    public static final String toJSONString(Object value) {
        final boolean aBoolean = isDisabled();
        try {
            if (!aBoolean && value == null) {
                return decryptString(11291, -30057);
            }
            if (!aBoolean && value instanceof String) {
                return "" + escape((String)value) + "";
            }
            if (!aBoolean && value instanceof Double) {
                final Double n = (Double)value;
                try {
                    if (!aBoolean && n.isInfinite()) {
                        return decryptString(11291, -30057);
                    }
                }
                catch (ArrayIndexOutOfBoundsException obj) {
                    throw passThrough(obj);
                }
                try {
                    if (!aBoolean && ((Double)value).isNaN()) {
                        return decryptString(11291, -30057);
                    }
                }
                catch (ArrayIndexOutOfBoundsException obj2) {
                    throw passThrough(obj2);
                }
                return value.toString();
            }
            if (!aBoolean && value instanceof Float) {
                final Float n2 = (Float)value;
                try {
                    if (!aBoolean && n2.isInfinite()) {
                        return decryptString(11291, -30057);
                    }
                }
                catch (ArrayIndexOutOfBoundsException obj3) {
                    throw passThrough(obj3);
                }
                try {
                    if (!aBoolean && ((Float)value).isNaN()) {
                        return decryptString(11291, -30057);
                    }
                }
                catch (ArrayIndexOutOfBoundsException obj4) {
                    throw passThrough(obj4);
                }
                return value.toString();
            }
            if (!aBoolean && value instanceof Number) {
                return value.toString();
            }
            if (!aBoolean && value instanceof Boolean) {
                return value.toString();
            }
            if (!aBoolean && value instanceof JSONAware) {
                return ((JSONAware)value).toJSONString();
            }
            if (!aBoolean && value instanceof Map) {
                return JSONObject.toJSONString((Map<?, ?>)value);
            }
            // when disabled, only the String type test is evaluated before this branch
            if (aBoolean ? value instanceof String : value instanceof List) {
                return JSONArray.toJSONString((List<?>)value);
            }
        }
        catch (ArrayIndexOutOfBoundsException obj5) {
            CatchHook.onCatch();
            throw passThrough(obj5);
        }
        return value.toString();
    }
    
    public static final String escape(final String s) {
        try {
            if (s == null) {
                return null;
            }
            final StringBuffer sb = new StringBuffer();
            escapeTo(s, sb);
            return sb.toString();
        }
        catch (ArrayIndexOutOfBoundsException obj) {
            throw passThrough(obj);
        }
    }
    
    static final void escapeTo(final String s, final StringBuffer sb) {
        final boolean aBoolean = isChecked();
        int i = 0;
        while (i < s.length()) {
            final char char1 = s.charAt(i);
            try {
                escape: {
                    if (aBoolean) {
                        switch (char1) {
                            case '\"': {
                                sb.append(decryptString(11294, 2545));
                                if (aBoolean) {
                                    break escape;
                                }
                                JsonFlags.setChecked(JsonFlags.isChecked());
                            }
                            case '\\': {
                                sb.append(decryptString(11286, -5784));
                                if (aBoolean) {
                                    break escape;
                                }
                            }
                            case '\b': {
                                sb.append(decryptString(11290, 25378));
                                if (aBoolean) {
                                    break escape;
                                }
                            }
                            case '\f': {
                                sb.append(decryptString(11295, -20027));
                                if (aBoolean) {
                                    break escape;
                                }
                            }
                            case '\n': {
                                sb.append(decryptString(11287, -4210));
                                if (aBoolean) {
                                    break escape;
                                }
                            }
                            case '\r': {
                                sb.append(decryptString(11293, -23952));
                                if (aBoolean) {
                                    break escape;
                                }
                            }
                            case '\t': {
                                sb.append(decryptString(11292, 28693));
                                if (aBoolean) {
                                    break escape;
                                }
                            }
                            case '/': {
                                sb.append(decryptString(11289, -24762));
                                if (aBoolean) {
                                    break escape;
                                }
                            }
                            default: {
                                break;
                            }
                        }
                    }
                    // control characters and the ranges 0x7f-0x9f and 0x2000-0x20ff become unicode escapes
                    final boolean needsEscape;
                    if (aBoolean) {
                        needsEscape = (char1 >= '\0' && char1 <= '\u001f')
                                || (char1 >= '\u007f' && char1 <= '\u009f')
                                || (char1 >= 8192 && char1 <= 8447);
                    }
                    else {
                        needsEscape = char1 <= '\u007f';
                    }
                    if (needsEscape) {
                        final String hexString = Integer.toHexString(char1);
                        sb.append(decryptString(11288, -11255));
                        if (aBoolean) {
                            for (int j = 0; j < 4 - hexString.length(); ++j) {
                                sb.append('0');
                            }
                            sb.append(hexString.toUpperCase());
                            break escape;
                        }
                        if (0 < 4 - hexString.length()) {
                            sb.append('0');
                        }
                        else {
                            sb.append(hexString.toUpperCase());
                        }
                    }
                    sb.append(char1);
                }
            }
            catch (ArrayIndexOutOfBoundsException obj5) {
                CatchHook.onCatch();
                throw passThrough(obj5);
            }
            ++i;
            if (!aBoolean) {
                break;
            }
        }
    }
    
    public static final void setChecked(final boolean b) {
        JSONValue.checked = b;
    }
    
    public static final boolean isChecked() {
        return JSONValue.checked;
    }
    
    public static final boolean isDisabled() {
        final boolean aBoolean = isChecked();
        try {
            if (!aBoolean) {
                return true;
            }
            return false;
        }
        catch (ArrayIndexOutOfBoundsException obj) {
            throw passThrough(obj);
        }
    }
    
    private static final ArrayIndexOutOfBoundsException passThrough(final ArrayIndexOutOfBoundsException ex) {
        return ex;
    }
    
    // Decodes the table entry selected by the first argument and caches the result;
    // the key is derived from the entry's first character and the second argument.
    private static final String decryptString(int n, final int n2) {
        final int n3 = (n ^ 0x2C1E) & 0xFFFF;
        if (JSONValue.decodedStrings[n3] == null) {
            final char[] charArray = JSONValue.encodedStrings[n3].toCharArray();
            int n5 = 0;
            Label_0034: {
                switch (charArray[0] & 0xFF) {
                    case 0: {
                        n5 = 63;
                        break;
                    }
                    case 1: {
                        n5 = 61;
                        break;
                    }
                    case 2: {
                        n5 = 229;
                        break;
                    }
                    case 3: {
                        n5 = 173;
                        break;
                    }
                    case 4: {
                        n5 = 238;
                        break;
                    }
                    case 5: {
                        n5 = 253;
                        break;
                    }
                    case 6: {
                        n5 = 65;
                        break;
                    }
                    case 7: {
                        n5 = 62;
                        break;
                    }
                    case 8: {
                        n5 = 152;
                        break;
                    }
                    case 9: {
                        n5 = 203;
                        break;
                    }
                    case 10: {
                        n5 = 66;
                        break;
                    }
                    case 11: {
                        n5 = 96;
                        break;
                    }
                    case 12: {
                        n5 = 197;
                        break;
                    }
                    case 13: {
                        n5 = 10;
                        break;
                    }
                    case 14: {
                        n5 = 160;
                        break;
                    }
                    case 15: {
                        n5 = 174;
                        break;
                    }
                    case 16: {
                        n5 = 232;
                        break;
                    }
                    case 17: {
                        n5 = 3;
                        break;
                    }
                    case 18: {
                        n5 = 209;
                        break;
                    }
                    case 19: {
                        n5 = 111;
                        break;
                    }
                    case 20: {
                        n5 = 205;
                        break;
                    }
                    case 21: {
                        n5 = 166;
                        break;
                    }
                    case 22: {
                        n5 = 193;
                        break;
                    }
                    case 23: {
                        n5 = 121;
                        break;
                    }
                    case 24: {
                        n5 = 16;
                        break;
                    }
                    case 25: {
                        n5 = 162;
                        break;
                    }
                    case 26: {
                        n5 = 128;
                        break;
                    }
                    case 27: {
                        n5 = 171;
                        break;
                    }
                    case 28: {
                        n5 = 90;
                        break;
                    }
                    case 29: {
                        n5 = 21;
                        break;
                    }
                    case 30: {
                        n5 = 223;
                        break;
                    }
                    case 31: {
                        n5 = 123;
                        break;
                    }
                    case 32: {
                        n5 = 18;
                        break;
                    }
                    case 33: {
                        n5 = 103;
                        break;
                    }
                    case 34: {
                        n5 = 74;
                        break;
                    }
                    case 35: {
                        n5 = 241;
                        break;
                    }
                    case 36: {
                        n5 = 0;
                        break;
                    }
                    case 37: {
                        n5 = 222;
                        break;
                    }
                    case 38: {
                        n5 = 46;
                        break;
                    }
                    case 39: {
                        n5 = 64;
                        break;
                    }
                    case 40: {
                        n5 = 185;
                        break;
                    }
                    case 41: {
                        n5 = 248;
                        break;
                    }
                    case 42: {
                        n5 = 134;
                        break;
                    }
                    case 43: {
                        n5 = 101;
                        break;
                    }
                    case 44: {
                        n5 = 12;
                        break;
                    }
                    case 45: {
                        n5 = 178;
                        break;
                    }
                    case 46: {
                        n5 = 25;
                        break;
                    }
                    case 47: {
                        n5 = 120;
                        break;
                    }
                    case 48: {
                        n5 = 136;
                        break;
                    }
                    case 49: {
                        n5 = 81;
                        break;
                    }
                    case 50: {
                        n5 = 180;
                        break;
                    }
                    case 51: {
                        n5 = 233;
                        break;
                    }
                    case 52: {
                        n5 = 142;
                        break;
                    }
                    case 53: {
                        n5 = 40;
                        break;
                    }
                    case 54: {
                        n5 = 179;
                        break;
                    }
                    case 55: {
                        n5 = 196;
                        break;
                    }
                    case 56: {
                        n5 = 177;
                        break;
                    }
                    case 57: {
                        n5 = 164;
                        break;
                    }
                    case 58: {
                        n5 = 59;
                        break;
                    }
                    case 59: {
                        n5 = 145;
                        break;
                    }
                    case 60: {
                        n5 = 99;
                        break;
                    }
                    case 61: {
                        n5 = 67;
                        break;
                    }
                    case 62: {
                        n5 = 184;
                        break;
                    }
                    case 63: {
                        n5 = 8;
                        break;
                    }
                    case 64: {
                        n5 = 110;
                        break;
                    }
                    case 65: {
                        n5 = 198;
                        break;
                    }
                    case 66: {
                        n5 = 106;
                        break;
                    }
                    case 67: {
                        n5 = 51;
                        break;
                    }
                    case 68: {
                        n5 = 50;
                        break;
                    }
                    case 69: {
                        n5 = 236;
                        break;
                    }
                    case 70: {
                        n5 = 192;
                        break;
                    }
                    case 71: {
                        n5 = 189;
                        break;
                    }
                    case 72: {
                        n5 = 227;
                        break;
                    }
                    case 73: {
                        n5 = 207;
                        break;
                    }
                    case 74: {
                        n5 = 91;
                        break;
                    }
                    case 75: {
                        n5 = 172;
                        break;
                    }
                    case 76: {
                        n5 = 195;
                        break;
                    }
                    case 77: {
                        n5 = 72;
                        break;
                    }
                    case 78: {
                        n5 = 75;
                        break;
                    }
                    case 79: {
                        n5 = 4;
                        break;
                    }
                    case 80: {
                        n5 = 107;
                        break;
                    }
                    case 81: {
                        n5 = 79;
                        break;
                    }
                    case 82: {
                        n5 = 217;
                        break;
                    }
                    case 83: {
                        n5 = 204;
                        break;
                    }
                    case 84: {
                        n5 = 56;
                        break;
                    }
                    case 85: {
                        n5 = 80;
                        break;
                    }
                    case 86: {
                        n5 = 15;
                        break;
                    }
                    case 87: {
                        n5 = 254;
                        break;
                    }
                    case 88: {
                        n5 = 139;
                        break;
                    }
                    case 89: {
                        n5 = 200;
                        break;
                    }
                    case 90: {
                        n5 = 140;
                        break;
                    }
                    case 91: {
                        n5 = 150;
                        break;
                    }
                    case 92: {
                        n5 = 235;
                        break;
                    }
                    case 93: {
                        n5 = 73;
                        break;
                    }
                    case 94: {
                        n5 = 214;
                        break;
                    }
                    case 95: {
                        n5 = 153;
                        break;
                    }
                    case 96: {
                        n5 = 28;
                        break;
                    }
                    case 97: {
                        n5 = 32;
                        break;
                    }
                    case 98: {
                        n5 = 29;
                        break;
                    }
                    case 99: {
                        n5 = 239;
                        break;
                    }
                    case 100: {
                        n5 = 86;
                        break;
                    }
                    case 101: {
                        n5 = 82;
                        break;
                    }
                    case 102: {
                        n5 = 168;
                        break;
                    }
                    case 103: {
                        n5 = 125;
                        break;
                    }
                    case 104: {
                        n5 = 54;
                        break;
                    }
                    case 105: {
                        n5 = 122;
                        break;
                    }
                    case 106: {
                        n5 = 148;
                        break;
                    }
                    case 107: {
                        n5 = 108;
                        break;
                    }
                    case 108: {
                        n5 = 149;
                        break;
                    }
                    case 109: {
                        n5 = 213;
                        break;
                    }
                    case 110: {
                        n5 = 55;
                        break;
                    }
                    case 111: {
                        n5 = 156;
                        break;
                    }
                    case 112: {
                        n5 = 114;
                        break;
                    }
                    case 113: {
                        n5 = 36;
                        break;
                    }
                    case 114: {
                        n5 = 38;
                        break;
                    }
                    case 115: {
                        n5 = 69;
                        break;
                    }
                    case 116: {
                        n5 = 37;
                        break;
                    }
                    case 117: {
                        n5 = 245;
                        break;
                    }
                    case 118: {
                        n5 = 187;
                        break;
                    }
                    case 119: {
                        n5 = 126;
                        break;
                    }
                    case 120: {
                        n5 = 7;
                        break;
                    }
                    case 121: {
                        n5 = 39;
                        break;
                    }
                    case 122: {
                        n5 = 127;
                        break;
                    }
                    case 123: {
                        n5 = 147;
                        break;
                    }
                    case 124: {
                        n5 = 131;
                        break;
                    }
                    case 125: {
                        n5 = 188;
                        break;
                    }
                    case 126: {
                        n5 = 20;
                        break;
                    }
                    case 127: {
                        n5 = 170;
                        break;
                    }
                    case 128: {
                        n5 = 17;
                        break;
                    }
                    case 129: {
                        n5 = 143;
                        break;
                    }
                    case 130: {
                        n5 = 60;
                        break;
                    }
                    case 131: {
                        n5 = 144;
                        break;
                    }
                    case 132: {
                        n5 = 105;
                        break;
                    }
                    case 133: {
                        n5 = 250;
                        break;
                    }
                    case 134: {
                        n5 = 23;
                        break;
                    }
                    case 135: {
                        n5 = 48;
                        break;
                    }
                    case 136: {
                        n5 = 112;
                        break;
                    }
                    case 137: {
                        n5 = 155;
                        break;
                    }
                    case 138: {
                        n5 = 221;
                        break;
                    }
                    case 139: {
                        n5 = 93;
                        break;
                    }
                    case 140: {
                        n5 = 19;
                        break;
                    }
                    case 141: {
                        n5 = 24;
                        break;
                    }
                    case 142: {
                        n5 = 137;
                        break;
                    }
                    case 143: {
                        n5 = 132;
                        break;
                    }
                    case 144: {
                        n5 = 52;
                        break;
                    }
                    case 145: {
                        n5 = 183;
                        break;
                    }
                    case 146: {
                        n5 = 113;
                        break;
                    }
                    case 147: {
                        n5 = 219;
                        break;
                    }
                    case 148: {
                        n5 = 157;
                        break;
                    }
                    case 149: {
                        n5 = 34;
                        break;
                    }
                    case 150: {
                        n5 = 231;
                        break;
                    }
                    case 151: {
                        n5 = 130;
                        break;
                    }
                    case 152: {
                        n5 = 194;
                        break;
                    }
                    case 153: {
                        n5 = 224;
                        break;
                    }
                    case 154: {
                        n5 = 5;
                        break;
                    }
                    case 155: {
                        n5 = 199;
                        break;
                    }
                    case 156: {
                        n5 = 95;
                        break;
                    }
                    case 157: {
                        n5 = 42;
                        break;
                    }
                    case 158: {
                        n5 = 87;
                        break;
                    }
                    case 159: {
                        n5 = 252;
                        break;
                    }
                    case 160: {
                        n5 = 240;
                        break;
                    }
                    case 161: {
                        n5 = 210;
                        break;
                    }
                    case 162: {
                        n5 = 186;
                        break;
                    }
                    case 163: {
                        n5 = 230;
                        break;
                    }
                    case 164: {
                        n5 = 35;
                        break;
                    }
                    case 165: {
                        n5 = 151;
                        break;
                    }
                    case 166: {
                        n5 = 102;
                        break;
                    }
                    case 167: {
                        n5 = 2;
                        break;
                    }
                    case 168: {
                        n5 = 244;
                        break;
                    }
                    case 169: {
                        n5 = 115;
                        break;
                    }
                    case 170: {
                        n5 = 163;
                        break;
                    }
                    case 171: {
                        n5 = 201;
                        break;
                    }
                    case 172: {
                        n5 = 118;
                        break;
                    }
                    case 173: {
                        n5 = 100;
                        break;
                    }
                    case 174: {
                        n5 = 225;
                        break;
                    }
                    case 175: {
                        n5 = 246;
                        break;
                    }
                    case 176: {
                        n5 = 1;
                        break;
                    }
                    case 177: {
                        n5 = 133;
                        break;
                    }
                    case 178: {
                        n5 = 84;
                        break;
                    }
                    case 179: {
                        n5 = 237;
                        break;
                    }
                    case 180: {
                        n5 = 212;
                        break;
                    }
                    case 181: {
                        n5 = 97;
                        break;
                    }
                    case 182: {
                        n5 = 43;
                        break;
                    }
                    case 183: {
                        n5 = 78;
                        break;
                    }
                    case 184: {
                        n5 = 41;
                        break;
                    }
                    case 185: {
                        n5 = 104;
                        break;
                    }
                    case 186: {
                        n5 = 218;
                        break;
                    }
                    case 187: {
                        n5 = 9;
                        break;
                    }
                    case 188: {
                        n5 = 255;
                        break;
                    }
                    case 189: {
                        n5 = 89;
                        break;
                    }
                    case 190: {
                        n5 = 251;
                        break;
                    }
                    case 191: {
                        n5 = 161;
                        break;
                    }
                    case 192: {
                        n5 = 135;
                        break;
                    }
                    case 193: {
                        n5 = 167;
                        break;
                    }
                    case 194: {
                        n5 = 234;
                        break;
                    }
                    case 195: {
                        n5 = 182;
                        break;
                    }
                    case 196: {
                        n5 = 109;
                        break;
                    }
                    case 197: {
                        n5 = 176;
                        break;
                    }
                    case 198: {
                        n5 = 13;
                        break;
                    }
                    case 199: {
                        n5 = 158;
                        break;
                    }
                    case 200: {
                        n5 = 45;
                        break;
                    }
                    case 201: {
                        n5 = 71;
                        break;
                    }
                    case 202: {
                        n5 = 26;
                        break;
                    }
                    case 203: {
                        n5 = 175;
                        break;
                    }
                    case 204: {
                        n5 = 129;
                        break;
                    }
                    case 205: {
                        n5 = 31;
                        break;
                    }
                    case 206: {
                        n5 = 88;
                        break;
                    }
                    case 207: {
                        n5 = 76;
                        break;
                    }
                    case 208: {
                        n5 = 216;
                        break;
                    }
                    case 209: {
                        n5 = 58;
                        break;
                    }
                    case 210: {
                        n5 = 191;
                        break;
                    }
                    case 211: {
                        n5 = 190;
                        break;
                    }
                    case 212: {
                        n5 = 57;
                        break;
                    }
                    case 213: {
                        n5 = 117;
                        break;
                    }
                    case 214: {
                        n5 = 124;
                        break;
                    }
                    case 215: {
                        n5 = 242;
                        break;
                    }
                    case 216: {
                        n5 = 77;
                        break;
                    }
                    case 217: {
                        n5 = 30;
                        break;
                    }
                    case 218: {
                        n5 = 83;
                        break;
                    }
                    case 219: {
                        n5 = 98;
                        break;
                    }
                    case 220: {
                        n5 = 22;
                        break;
                    }
                    case 221: {
                        n5 = 228;
                        break;
                    }
                    case 222: {
                        n5 = 146;
                        break;
                    }
                    case 223: {
                        n5 = 141;
                        break;
                    }
                    case 224: {
                        n5 = 44;
                        break;
                    }
                    case 225: {
                        n5 = 249;
                        break;
                    }
                    case 226: {
                        n5 = 33;
                        break;
                    }
                    case 227: {
                        n5 = 211;
                        break;
                    }
                    case 228: {
                        n5 = 94;
                        break;
                    }
                    case 229: {
                        n5 = 220;
                        break;
                    }
                    case 230: {
                        n5 = 202;
                        break;
                    }
                    case 231: {
                        n5 = 226;
                        break;
                    }
                    case 232: {
                        n5 = 138;
                        break;
                    }
                    case 233: {
                        n5 = 181;
                        break;
                    }
                    case 234: {
                        n5 = 49;
                        break;
                    }
                    case 235: {
                        n5 = 165;
                        break;
                    }
                    case 236: {
                        n5 = 27;
                        break;
                    }
                    case 237: {
                        n5 = 47;
                        break;
                    }
                    case 238: {
                        n5 = 206;
                        break;
                    }
                    case 239: {
                        n5 = 6;
                        break;
                    }
                    case 240: {
                        n5 = 208;
                        break;
                    }
                    case 241: {
                        n5 = 247;
                        break;
                    }
                    case 242: {
                        n5 = 154;
                        break;
                    }
                    case 243: {
                        n5 = 11;
                        break;
                    }
                    case 244: {
                        n5 = 215;
                        break;
                    }
                    case 245: {
                        n5 = 119;
                        break;
                    }
                    case 246: {
                        n5 = 159;
                        break;
                    }
                    case 247: {
                        n5 = 243;
                        break;
                    }
                    case 248: {
                        n5 = 169;
                        break;
                    }
                    case 249: {
                        n5 = 92;
                        break;
                    }
                    case 250: {
                        n5 = 116;
                        break;
                    }
                    case 251: {
                        n5 = 68;
                        break;
                    }
                    case 252: {
                        n5 = 53;
                        break;
                    }
                    case 253: {
                        n5 = 70;
                        break;
                    }
                    case 254: {
                        n5 = 14;
                        break;
                    }
                    default: {
                        n5 = 85;
                        break;
                    }
                }
            }
            int n6 = n5;
            int n7 = (n2 & 0xFF) - n6;
            if (n7 < 0) {
                n7 += 256;
            }
            int n8 = ((n2 & 0xFFFF) >>> 8) - n6;
            if (n8 < 0) {
                n8 += 256;
            }
            for (int i = 0; i < charArray.length; ++i) {
                if (i % 2 == 0) {
                    charArray[i] ^= (char)n7;
                    n7 = ((n7 >>> 3 | n7 << 5) ^ charArray[i]) & 0xFF;
                }
                else {
                    charArray[i] ^= (char)n8;
                    n8 = ((n8 >>> 3 | n8 << 5) ^ charArray[i]) & 0xFF;
                }
            }
            JSONValue.decodedStrings[n3] = new String(charArray).intern();
        }
        return JSONValue.decodedStrings[n3];
    }
    
    static {
        String[] table;
                table = new String[10];
                int count = 0;
                // first section: chunks read from the data, each char masked with seed 10
                final String data = "";
                final int length = "".length();
                setChecked(true);
                char chunk = '\u0002';
                int offset = -1;
                while (length > 0) {
                    ++offset;
                    final char[] chars = data.substring(offset, offset + chunk).toCharArray();
                    int pos = 0;
                    do {
                        int mask;
                        switch (pos % 7) {
                            case 0: {
                                mask = 23;
                                break;
                            }
                            case 1: {
                                mask = 51;
                                break;
                            }
                            case 2: {
                                mask = 108;
                                break;
                            }
                            case 3: {
                                mask = 107;
                                break;
                            }
                            case 4: {
                                mask = 19;
                                break;
                            }
                            case 5: {
                                mask = 56;
                                break;
                            }
                            default: {
                                mask = 55;
                                break;
                            }
                        }
                        chars[pos] = (char)(chars[pos] ^ (10 ^ mask));
                        ++pos;
                    } while (pos < chars.length);
                    table[count++] = new String(chars).intern();
                    if ((offset += chunk) >= length) {
                        break;
                    }
                    chunk = data.charAt(offset);
                }
                // second section: same layout, masked with seed 76
                final String data2 = "";
                final int length2 = "".length();
                char chunk2 = '\u0002';
                int offset2 = -1;
                while (length2 > 0) {
                    ++offset2;
                    final char[] chars = data2.substring(offset2, offset2 + chunk2).toCharArray();
                    int pos = 0;
                    do {
                        int mask;
                        switch (pos % 7) {
                            case 0: {
                                mask = 23;
                                break;
                            }
                            case 1: {
                                mask = 51;
                                break;
                            }
                            case 2: {
                                mask = 108;
                                break;
                            }
                            case 3: {
                                mask = 107;
                                break;
                            }
                            case 4: {
                                mask = 19;
                                break;
                            }
                            case 5: {
                                mask = 56;
                                break;
                            }
                            default: {
                                mask = 55;
                                break;
                            }
                        }
                        chars[pos] = (char)(chars[pos] ^ (76 ^ mask));
                        ++pos;
                    } while (pos < chars.length);
                    table[count++] = new String(chars).intern();
                    if ((offset2 += chunk2) >= length2) {
                        break;
                    }
                    chunk2 = data2.charAt(offset2);
                }
        encodedStrings = table;
        decodedStrings = new String[10];
        Arrays.fill(decodedStrings, "");
    }
}
