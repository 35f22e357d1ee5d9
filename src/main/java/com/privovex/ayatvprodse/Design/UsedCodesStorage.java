/*
 * Keeps the code list under USED_CODES: readCodes gives a new empty list if none is stored,
 * saveCodes replaces it whole.
 */
package com.privovex.ayatvprodse.Design;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * The activation codes redeemed on this device, kept in Paper.
 */
public final class UsedCodesStorage {
    public List<String> readCodes() {
        return Paper.book().read("USED_CODES", new ArrayList<>());
    }

    public void saveCodes(List<String> codes) {
        Paper.book().write("USED_CODES", codes);
    }
}
