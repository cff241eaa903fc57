package com.gallavo.parser;

/**
 * Turns the text of a GetMp3Files / GetMp3FilesFromSubDir result into its download URLs. The result
 * holds one URL a line, in the server's order. Any other text, or null (what Services returns when
 * the call fails), gives no URL: it throws, and every caller catches it.
 */
public class GodDetailsParser {

	public String[] parseGodDetailParser(String response) {
		if (!response.startsWith("http")) {
			throw new IllegalArgumentException("No download URL in: " + response);
		}
		return response.split("\n");
	}
}
