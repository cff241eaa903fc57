package com.gallavo.parser;

/**
 * Turns the text of a GetMp3Files / GetMp3FilesFromSubDir result into its download URLs. The result
 * holds one URL a line, in the server's order. Any other text (Services returns an exception's text
 * when the call fails) gives null, as getURL callers expect when a request fails.
 */
public class GodDetailsParser {

	public String[] parseGodDetailParser(String response) {
		if (!response.startsWith("http")) {
			return null;
		}
		return response.split("\n");
	}
}
