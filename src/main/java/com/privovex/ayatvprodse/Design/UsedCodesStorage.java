package com.privovex.ayatvprodse.Design;

import java.util.List;

public final class UsedCodesStorage {
    public List<String> readCodes() {
        throw new UnsupportedOperationException();
    }

    public void saveCodes(List<String> codes) {
        throw new UnsupportedOperationException();
    }
}
