/*
 * Shared integer constants: font strip indices 0 to 3, language identifiers 4 to 10, and a
 * language-selection value 11.
 */
package com.garlevel.localization;

public interface LangAll {
	
	int SPANISH_FONT_STRIP=0;
	int THAI_FONT_STRIP=1;
	int RUSSIAN_FONT_STRIP=2;
	int LAGUAGE_FONT_STRIP=3;
	
	int ENGLISH = 4;
	int SPANISH = 5;
	int THAI = 6;
	int RUSSIAN = 7;
	int INDONESIAN = 8;
	int FRENCH = 9;
	int GERMAN = 10;
	
	int SELECT_LANGUAGE=11;

}
