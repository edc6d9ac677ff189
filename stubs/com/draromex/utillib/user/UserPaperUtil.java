// Stand-in for the helper library's UserPaperUtil: a random user key made once and kept in Paper.
package com.draromex.utillib.user;

import java.util.UUID;

import io.paperdb.Paper;

public class UserPaperUtil {
    private static final String USER_KEY = "userKey";

    public static synchronized String getUserKey() {
        String userKey = Paper.book().read(USER_KEY, null);
        if (userKey == null) {
            userKey = UUID.randomUUID().toString();
            Paper.book().write(USER_KEY, userKey);
        }
        return userKey;
    }
}
