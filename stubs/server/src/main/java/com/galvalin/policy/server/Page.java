// Stand-in for the app's server (not available): one page of a list in the PageHelper shape the app's
// *Rsp beans read (list, pageNum, pageSize, total, pages, isFirstPage, isLastPage, ...).
package com.galvalin.policy.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Page {
    private Page() {
    }

    /** Page pageNum (from 1) of pageSize items; a pageNum below 1 reads as 1. */
    static Map<String, Object> of(List<?> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min(total, (pageNum - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        List<Object> list = new ArrayList<>(all.subList(from, to));
        List<Integer> nums = new ArrayList<>();
        for (int i = 1; i <= pages; i++) nums.add(i);
        boolean last = pageNum >= pages;
        return Json.map(
                "pageNum", pageNum, "pageSize", pageSize, "size", list.size(),
                "startRow", list.isEmpty() ? 0 : from + 1, "endRow", to,
                "total", total, "pages", pages,
                "prePage", pageNum > 1 ? pageNum - 1 : 0, "nextPage", last ? 0 : pageNum + 1,
                "isFirstPage", pageNum == 1, "isLastPage", last,
                "hasPreviousPage", pageNum > 1, "hasNextPage", !last,
                // ProductsPageBean's names for the same flags
                "isIsFirstPage", pageNum == 1, "isHasPreviousPage", pageNum > 1, "isHasNextPage", !last,
                "firstPage", pages > 0 ? 1 : 0, "lastPage", pages,
                "navigatePages", 8, "navigateFirstPage", pages > 0 ? 1 : 0, "navigateLastPage", pages,
                "navigatepageNums", nums,
                "list", list);
    }

    static int num(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
