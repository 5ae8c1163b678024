/*
 * Reads localised strings from a binary resource fetched through GTantra.getFileByteData. The
 * layout is a one-byte language count and a two-byte key count, then one length byte per language
 * name and the names as two-byte characters. Next come eight bytes per language for a text offset,
 * a table of two-byte string lengths for every language and key, and then the text. Each loadText
 * call parses this header from the start, seeks to the chosen language's lengths and text, and
 * either returns one string or appends all of that language's strings to a vector. The scratch
 * fields tmpData and textReaderBuffer exist only during a loadText call, which readString depends
 * on.
 */
package com.garlevel.util;

import com.garlevel.gtantra.GTantra;
import com.garlevel.resorttycoon.ResortTycoonActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class LoadText {

    /**
     * Static, so every instance shares it; loadText sets it true for any language id other than 0.
     */
    private static boolean isRTLText = false;
    private StringBuffer textReaderBuffer;
    byte tmpData[];

    /**
     * Case-insensitive lookup of a language name; returns -1 for a null or empty name or when
     * nothing matches.
     */
    private int getLanguageIndex(String supportedLanguages[], String currentLanguage) {
        if (currentLanguage == null || currentLanguage.length() == 0) {
            return -1;
        }
        for (int language = 0; language < supportedLanguages.length; language++) {
            if (currentLanguage.toLowerCase().equals(supportedLanguages[language].toLowerCase())) {
                return language;
            }
        }

        return -1;
    }

    public static boolean isIsRTLText() {
        return isRTLText;
    }

    /**
     * Little-endian: byte i is shifted left by 8*i, so the bytes 0x34 0x12 give 0x1234. Past the
     * end of the stream read() returns -1, which the mask turns into 0xFF.
     */
    private int read(InputStream inputStream, int len) throws Exception {
        int ret = 0;
        for (int i = 0; i < len; i++) {
            ret += ((inputStream.read() & 0xFF) << (8 * i));
        }
        return ret;
    }

    private long read(InputStream inputStream) throws Exception {
        long ret = 0;
        for (int i = 0; i < 8; i++) {
            ret += (long) ((inputStream.read() & 0xFF) << (8 * i));
        }
        return ret;
    }

    /**
     * Builds a string from len bytes taken two at a time, low byte first, so an odd len still
     * reads a final pair; the shared buffer is cleared first because it is reused for every
     * string.
     */
    private String readString(DataInputStream dataInputStream, int len) throws Exception {

        if (textReaderBuffer.length() > 0) {
            textReaderBuffer.delete(0, textReaderBuffer.length());
        }
        for (int byteCnt = 0; byteCnt < len; byteCnt = byteCnt + 2) {
            dataInputStream.read(tmpData);
            textReaderBuffer.append((char) ((((tmpData[1] & 0xFF) << 8) + (tmpData[0] & 0xFF))));
        }
        return textReaderBuffer.toString();
    }

    /**
     * Same case-insensitive match as getLanguageIndex, but choiceType must be non-null and there
     * is no empty-name check.
     */
    public int getItemIndex(String[] supportedLanguages, String choiceType) {
        for (int i = 0; i < supportedLanguages.length; i++) {
            if (supportedLanguages[i].toLowerCase().equals(choiceType.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    public String loadText(String fileName, int textId, int languageId) {

        try {

            InputStream inputStream;
            DataInputStream dataInputStream;
            if (languageId == 0) {
                LoadText.isRTLText = false;
            } else {
                LoadText.isRTLText = true;
            }

            inputStream = new ByteArrayInputStream(GTantra.getFileByteData(fileName, ResortTycoonActivity.getInstance_2()));
            dataInputStream = new DataInputStream(inputStream);
            tmpData = new byte[2];
            textReaderBuffer = new StringBuffer();

            byte languagesCount;
            short keysCount;

            // The casts limit the language count to 127 and the key count to 32767; larger stored
            // values turn negative.
            languagesCount = (byte) read(dataInputStream, 1);
            keysCount = (short) read(dataInputStream, 2);

            //languagesCount i.e. no.of supported languages and text id's should not be equal to zero
            if (languagesCount == 0 || keysCount == 0) {
                throw new Exception("no languages or text id's are present in the file");
            }
            /*
			 * stores the length of each supported languages
             */
            byte supportedLanguageLenArray[] = new byte[languagesCount];

            for (int count = 0; count < languagesCount; count++) {
                supportedLanguageLenArray[count] = (byte) read(dataInputStream, 1);
            }

            String[] supportedLanguages = new String[languagesCount];

            // The names are read only to move the stream past them to the offset table.
            for (int count = 0; count < languagesCount; count++) {
                supportedLanguages[count] = readString(dataInputStream, supportedLanguageLenArray[count] & 0xFF);
            }

            // languageId must be below languagesCount; otherwise the array access further down
            // throws and the method returns the error text.
            int currentLanguageIndex = (byte) languageId;

            long textOffsetForSupportedLanguages[] = new long[languagesCount];

            for (int count = 0; count < languagesCount; count++) {
                textOffsetForSupportedLanguages[count] = read(dataInputStream);
            }

            // Skips the length tables of the languages before this one, at keysCount two-byte
            // entries each.
            if (currentLanguageIndex != 0) {
                dataInputStream.skip((currentLanguageIndex * keysCount) * 2);
            }

            short lengthOfStringForKeysDesigned[] = new short[keysCount];
            for (int keyId = 0; keyId < keysCount; keyId++) {
                lengthOfStringForKeysDesigned[keyId] = (short) read(dataInputStream, 2);
            }

            // Skips the tables after this one. With 3 languages and 10 keys, language 1 skips 20
            // bytes before and reads 20, leaving 60 - 20 - 20 = 20; the last language leaves 0.
            int skipLength = (languagesCount * keysCount) * 2 - (currentLanguageIndex * keysCount) * 2 - keysCount * 2;
            if (skipLength > 0) {
                dataInputStream.skip(skipLength);

            }
            // The offset counts from the end of the length tables to the start of this language's
            // text.
            if (textOffsetForSupportedLanguages[currentLanguageIndex] > 0) {
                dataInputStream.skip(textOffsetForSupportedLanguages[currentLanguageIndex]);
            }

            // Moves past the strings of keys 0 to textId-1 using their byte lengths.
            for (int count = 0; count < textId; count++) {
                dataInputStream.skip(lengthOfStringForKeysDesigned[count]);

            }

            String retVal = readString(dataInputStream, lengthOfStringForKeysDesigned[textId] & 0xFFFF);
            // Closing failures are ignored because the string has already been read.
            try {
                dataInputStream.close();
                inputStream.close();
            } catch (Exception e) {
            }

            textReaderBuffer = null;
            tmpData = null;
            return retVal;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "Error while loading text";

    }

    /**
     * Appends every key's string of the chosen language to textVector in key order, after any
     * elements it already holds; if parsing fails partway, the strings added so far remain.
     */
    public void loadText(Vector textVector, String fileName, int languageId) {

        try {

            InputStream inputStream;
            DataInputStream dataInputStream;
            if (languageId == 0) {
                LoadText.isRTLText = false;
            } else {
                LoadText.isRTLText = true;
            }

            inputStream = new ByteArrayInputStream(GTantra.getFileByteData(fileName, ResortTycoonActivity.getInstance_2()));
            dataInputStream = new DataInputStream(inputStream);
            tmpData = new byte[2];
            textReaderBuffer = new StringBuffer();

            byte languagesCount;
            short keysCount;

            languagesCount = (byte) read(dataInputStream, 1);
            keysCount = (short) read(dataInputStream, 2);

            //languagesCount i.e. no.of supported languages and text id's should not be equal to zero
            if (languagesCount == 0 || keysCount == 0) {
                throw new Exception("no languages or text id's are present in the file");
            }
            /*
			 * stores the length of each supported languages
             */
            byte supportedLanguageLenArray[] = new byte[languagesCount];

            for (int count = 0; count < languagesCount; count++) {
                supportedLanguageLenArray[count] = (byte) read(dataInputStream, 1);
            }

            String[] supportedLanguages = new String[languagesCount];

            for (int count = 0; count < languagesCount; count++) {
                supportedLanguages[count] = readString(dataInputStream, supportedLanguageLenArray[count] & 0xFF);
            }

            int currentLanguageIndex = (byte) languageId;

            long textOffsetForSupportedLanguages[] = new long[languagesCount];

            for (int count = 0; count < languagesCount; count++) {
                textOffsetForSupportedLanguages[count] = read(dataInputStream);
            }

            if (currentLanguageIndex != 0) {
                dataInputStream.skip((currentLanguageIndex * keysCount) * 2);
            }

            short lengthOfStringForKeysDesigned[] = new short[keysCount];
            for (int keyId = 0; keyId < keysCount; keyId++) {
                lengthOfStringForKeysDesigned[keyId] = (short) read(dataInputStream, 2);
            }

            int skipLength = (languagesCount * keysCount) * 2 - (currentLanguageIndex * keysCount) * 2 - keysCount * 2;
            if (skipLength > 0) {
                dataInputStream.skip(skipLength);

            }
            if (textOffsetForSupportedLanguages[currentLanguageIndex] > 0) {
                dataInputStream.skip(textOffsetForSupportedLanguages[currentLanguageIndex]);
            }

            for (int count = 0; count < keysCount; count++) {
                textVector.addElement(readString(dataInputStream, lengthOfStringForKeysDesigned[count] & 0xFFFF));

            }

            inputStream.close();
            dataInputStream.close();

            textReaderBuffer = null;
            tmpData = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
