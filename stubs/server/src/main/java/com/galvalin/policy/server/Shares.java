// Stand-in for the app's server (not available): what users shared (updateShare's counter), the
// password-protected links webShare makes, the key that signs upload tokens for the Qiniu stand-in and the files uploaded.
package com.galvalin.policy.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Shares {
    /** One share: busType (what was shared, e.g. 11 a reminder poster), shareType (1 friend, 2 Moments). */
    public static final class Share {
        public String userId;
        public int busType;
        public int shareType;
        public String busId = "";
        public long createTime;
    }

    /** A link to one of the server's pages that opens only with its password. */
    public static final class Link {
        public String id;
        public String userId;
        public String url;
        public String pwd;
    }

    public final List<Share> shares = new ArrayList<>();
    public final List<Link> links = new ArrayList<>();
    final String uploadAccessKey = "policy-stand-in";
    final byte[] uploadSecret = new byte[20];
    /** The uploaded files by their key, as files/{key} answers them. */
    final Map<String, Reply> files = new ConcurrentHashMap<>();

    Shares() {
        new SecureRandom().nextBytes(uploadSecret);
    }

    public int count(User user, int busType) {
        int n = 0;
        for (Share s : shares) if (s.userId.equals(user.id) && s.busType == busType) n++;
        return n;
    }

    public Link link(String id) {
        for (Link l : links) if (l.id.equals(id)) return l;
        return null;
    }
}
