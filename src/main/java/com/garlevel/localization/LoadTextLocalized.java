/*
 * Reads localized strings from a packed binary file fetched through GTantra. The file holds
 * counts, language names, per-language start offsets, a table of text byte lengths for each
 * language, and then UTF-16LE text. Both loadText variants parse this header and seek to the
 * chosen language's lengths and text block. One variant returns a single text and the other
 * appends every text to a Vector. readString depends on buffers that loadText allocates first and
 * drops afterwards.
 */
package com.garlevel.localization;

import com.garlevel.gtantra.GTantra;
import com.garlevel.util.GameActivity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Vector;

public class LoadTextLocalized {

	private StringBuffer textReaderBuffer;

	byte[] tmpData;
	/**
	 * Shared by all instances and set by the most recent loadText call: false only for language
	 * index 0.
	 */
	private static boolean isRTLText = false;
	
	private int getLanguageIndex(String[] langText, String contryCode) {
		if (contryCode == null || contryCode.length() == 0)
			return -1;
		for (int i = 0; i < langText.length; i++) {
			if (contryCode.toLowerCase().equals(langText[i].toLowerCase())) {
				return i;
			}
		}
		return -1;
	}

	public static boolean isIsRTLText() {
		return isRTLText;
	}
	
	/**
	 * Reads the given number of bytes from the InputStream as a little-endian int.
	 */
	private int read(InputStream is, int len)throws Exception{
		int result = 0;
	
		for(int i=0; i<len;i++)
			result += (is.read() & 0xFF)<<(i*8);
		return result;
	}
	
	/**
	 * Reads 8 bytes from the InputStream as a little-endian long.
	 */
	private long read(InputStream is)throws Exception{
		long result = 0;
		for(int i=0; i<8;i++)
			result += (long)((is.read() & 0xFF)<<(i*8));
		return result;
	}
	
	/**
	 * lenght is a byte count read two bytes per char, low byte first, so bytes 0x41 0x00 give "A".
	 * tmpData and textReaderBuffer must already be allocated by loadText.
	 */
	private String readString(DataInputStream is, int lenght)throws Exception{
		if(textReaderBuffer.length()>0)
			textReaderBuffer.delete(0, textReaderBuffer.length());
		for(int i =0; i< lenght; i+=2){
			is.read(tmpData);
			char ch = (char)(((tmpData[1]&0xFF)<<8) + (tmpData[0]&0xFF));
			textReaderBuffer.append(ch);
		}
		return textReaderBuffer.toString();
	}
	
	public int getItemIndex(String[] strings, String country_locale){
		for(int i =0;i<strings.length ;i++){
			if(strings[i].toLowerCase().equals(country_locale.toLowerCase())){
				return i;
			}
		}
		return -1;
	}
	
	public String loadText(String fileName, int textId, int lang){
		try{
			if(lang == 0){
				isRTLText = false;
			}else {
				isRTLText = true;
			}
			String text = null;
			InputStream inputStream = new ByteArrayInputStream(GTantra.getFileByteData(fileName, GameActivity.getInstance()));
			DataInputStream dis = new DataInputStream(inputStream);
			tmpData = new byte[2];
			textReaderBuffer = new StringBuffer();
			byte nLang = (byte)read(dis, 1);
			short nText = (short)read(dis, 2);
			if(nLang==0 || nText ==0)
				throw new Exception("no languages or text id's are present in the file");
			
			byte[] lengthLang  = new byte[nLang];
			for(int i=0; i< nLang; i++){
				lengthLang[i] = (byte)read(dis, 1);
			}
			
			String[] stringLang  = new String[nLang];
			for(int i=0; i< nLang; i++){
				stringLang[i] = readString(dis,lengthLang[i]&0xFF );
			}
			// The language value is used directly as an index into the start offsets and length
			// rows, so it must be below the language count; otherwise the exception is caught and
			// the error string returned.
			int nCurrentLang = (byte)lang;
			long[] startAddress = new long[nLang];
			for(int i=0; i<nLang; i++){
				startAddress[i] = read(dis);
			}
			
			// The length table has nLang rows of nText 2-byte entries, and the rows before the
			// chosen one are skipped. E.g. nLang 3, nText 10, lang 1: skip 20 bytes, read 20, then
			// skipCount 60 - 20 - 20 = 20 skips the last row.
			if(nCurrentLang !=0)
				dis.skip((nCurrentLang)*nText *2 );
			
			short[] lengthText = new short[nText];
			for(int i=0; i<nText; i++){
				lengthText[i] = (short)read(dis,2 );
			}
			
			int skipCount = (nText*nLang)*2 - nCurrentLang*nText * 2;
			skipCount = skipCount - nText*2;
			if(skipCount > 0)
				dis.skip(skipCount);
			
			// Start offsets count from the end of the length table to the language's text block.
			if(startAddress[nCurrentLang]>0)
				dis.skip(startAddress[nCurrentLang]);
			
			// Skips the byte lengths of all earlier texts to reach textId.
			for(int i=0; i< textId ; i++){
				dis.skip(lengthText[i]);
			}
			
			text = readString(dis, lengthText[textId] & 0xFFFF);
			
			try{
				dis.close();
				inputStream.close();
			}catch(Exception e){
				
			}
			textReaderBuffer = null;
			tmpData = null;
			
			return text;
		}catch(Exception e){
			e.printStackTrace();
		}
		// Any failure, including a textId outside the length table, ends here with this fixed
		// string instead of an exception.
		return "Error while loading text";
	}
	
	/**
	 * Appends every text of the chosen language to the Vector in id order; on failure the trace is
	 * printed and the Vector may hold only some of them.
	 */
	public void loadText(Vector loadText, String fileName, int lang){
		try {
			if(lang == 0){
				isRTLText = false;
			}else {
				isRTLText = true;
			}
			
			InputStream inputStream = new ByteArrayInputStream(GTantra.getFileByteData(fileName, GameActivity.getInstance()));
			DataInputStream dis = new DataInputStream(inputStream);
			tmpData = new byte[2];
			textReaderBuffer = new StringBuffer();
			byte nLang = (byte)read(dis, 1);
			short nText = (short)read(dis, 2);
			if(nLang==0 || nText ==0)
				throw new Exception("no languages or text id's are present in the file");
			
			byte[] lengthLang  = new byte[nLang];
			for(int i=0; i< nLang; i++){
				lengthLang[i] = (byte)read(dis, 1);
			}
			
			String[] stringLang  = new String[nLang];
			for(int i=0; i< nLang; i++){
				stringLang[i] = readString(dis,lengthLang[i]&0xFF );
			}
			
			int nCurrentLang = (byte)lang;
			long[] startAddress = new long[nLang];
			for(int i=0; i<nLang; i++){
				startAddress[i] = read(dis);
			}
			
			if(nCurrentLang !=0)
				dis.skip((nCurrentLang)*nText *2 );
			
			short[] lengthText = new short[nText];
			for(int i=0; i<nText; i++){
				lengthText[i] = (short)read(dis,2 );
			}
			
			int skipCount = (nText*nLang)*2 - nCurrentLang*nText * 2;
			skipCount = skipCount - nText*2;
			if(skipCount > 0)
				dis.skip(skipCount);
			if(startAddress[nCurrentLang]>0)
				dis.skip(startAddress[nCurrentLang]);
			
			for(int i=0; i< nText ; i++){
				loadText.addElement(readString(dis, lengthText[i] & 0xFFFF));
			}
			
			inputStream.close();
			dis.close();
			textReaderBuffer = null;
			tmpData = null;
			
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}
}
