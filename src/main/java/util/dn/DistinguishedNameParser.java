/*
 * Walks an X.500 name in its RFC 2253 string form with a cursor, pos, over its characters.
 * readAttributeType moves pos past one attribute type, its '=' and the spaces after it, and
 * records the type's bounds in beg and end. readChar decodes the character after an escape,
 * reading two-digit hex bytes with readHexPair and combining multi-byte UTF-8 sequences. Each
 * failure throws IllegalStateException with the whole DN in its message.
 */
package util.dn;

import javax.security.auth.x500.X500Principal;

public final class DistinguishedNameParser {
    /**
     * beg and end bound the most recently read attribute type, with end exclusive. pos is the
     * shared read position.
     */
    public int beg;
    public char[] chars;
    public int pos;

    public final String dn;

    public final int length;

    public int end;

    public int mark;

    public final char readChar() {
        // Expects pos on an escape character and moves to the one after it. Reaching the end of
        // the text there means a dangling escape.
        pos++;
        if(pos == length)
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        switch (chars[pos]) {
            case '_':
            case ',':
            case '=':
            case '+':
            case '<':
            case '>':
            case '"':
            case '%':
            case ';':
            case '*':
            case 92:
            case '#':
            case ' ':
                break;
            // Any character not listed must start a hex pair, or readHexPair throws. After a hex
            // pair, pos is left on its second digit.
            default: {
                // Decode a hex-escaped UTF-8 sequence
                int value = readHexPair(pos);
                pos++;
                if(value < 128)
                    return (char) value;
                // Values below 128 are single bytes. 192 to 247 are lead bytes carrying 1, 2 or 3
                // continuation bytes, and masks keep their payload bits. Other values give '?'.
                if(value < 192 || value > 247)
                    return '?';
                int count;
                if(value <= 223) {
                    count = 1;
                    value &= 31;
                } else if(value <= 239) {
                    count = 2;
                    value &= 15;
                } else {
                    count = 3;
                    value &= 7;
                }
                // Each continuation must be another escaped hex pair of the form 10xxxxxx and adds
                // 6 bits. For example, lead 195 keeps 3 and continuation 169 adds 41, giving
                // 3*64+41=233.
                for(int j = 0; j < count; j++) {
                    pos++;
                    if(pos == length || chars[pos] != 92)
                        return '?';
                    pos++;
                    int next = readHexPair(pos);
                    pos++;
                    if((next & 192) != 128)
                        return '?';
                    value = (value << 6) + (next & 63);
                }
                return (char) value;
            }
        }
        return chars[pos];
    }

    /**
     * getName with "RFC2253" gives the standard string form that the cursor methods scan.
     */
    public DistinguishedNameParser(final X500Principal x500Principal) {
        dn = x500Principal.getName("RFC2253");
        length = dn.length();
        chars = dn.toCharArray();
    }

    /**
     * Reads the hex digits at index and index+1 in either letter case without moving pos. For
     * example, '4' and 'F' give 4*16+15=79. A missing second digit or a non-hex character throws.
     */
    public final int readHexPair(final int index) {
        int high;
        int next;
        if((next = index + 1) >= length) {
            throw new IllegalStateException("Malformed DN: " + dn);
        }
        if((high = chars[index]) >= 48 && high <= 57) {
            high -= 48;
        } else if(high >= 97 && high <= 102) {
            high -= 87;
        } else if(high >= 65 && high <= 70) {
            high -= 55;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        int low = chars[next];

        if(low >= 48 && low <= 57) {
            low -= 48;
        } else if(low >= 97 && low <= 102) {
            low -= 87;
        } else if(low >= 65 && low <= 70) {
            low -= 55;
        } else {
            throw new IllegalStateException("Malformed DN: " + dn);
        }

        return (high << 4) + low;
    }

    public final String readAttributeType() {
        // Spaces are skipped first, and a null return means no attribute type is left.
        while (pos < length && chars[pos] == ' ')
            pos++;
        if(pos == length) {

            return null;
        }

        beg = pos;
        do {
            pos++;
        } while(pos < length && chars[pos] != '=' && chars[pos] != ' ');
        if(pos >= length) {
            throw new IllegalStateException("Unexpected end of DN: " + dn);
        }
        end = pos;
        // Spaces between the type and '=' are allowed, but some '=' must follow them.
        if(chars[pos] == ' ') {
            while(pos < length && chars[pos] != '=' && chars[pos] == ' ') {
                pos++;
            }

            if(chars[pos] != '=' || pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + dn);
            }
        }

        // Moves past '=' and any spaces, leaving pos at the value's first character.
        do {
            pos++;
        } while(pos < length && chars[pos] == ' ');

        // Drop a leading "OID." prefix from the attribute type
        if(end - beg > 4 && chars[beg + 3] == '.' && (chars[beg] == 'O' || chars[beg] == 'o') && (chars[beg + 1] == 'I' || chars[beg + 1] == 'i') && (chars[beg + 2] == 'D' || chars[beg + 2] == 'd')) {
            // Strips the prefix case-insensitively, so "oid.1.2" returns "1.2". Types of four
            // characters or fewer are kept whole.
            beg += 4;
        }
        return new String(chars, beg, end - beg);
    }
}
