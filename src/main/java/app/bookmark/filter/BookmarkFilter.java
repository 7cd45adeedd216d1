/*
 * Sorts a flat bookmark list into fixed slots by type string: one home entry (type "1"), one work
 * entry ("2") and up to three other entries ("0"). Each slot can optionally be padded with empty
 * placeholder entries of the matching type. getBookmarks joins the three groups in home, work,
 * other order.
 */
package app.bookmark.filter;

import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;

import java.util.ArrayList;

public class BookmarkFilter {


    public ArrayList<BookmarkData> addEtcData(ArrayList<BookmarkData> data, boolean isEmptyCreation) {
        ArrayList<BookmarkData> etcList = new ArrayList<>();

        // Walks backwards, so the last three type "0" entries in the input are kept, in reverse
        // order; five such entries at indices 0 to 4 yield 4, 3, 2.
        for (int i = data.size() - 1; i >= 0; i--) {
            String type = data.get(i).getType();
            if ("0".equalsIgnoreCase(type)) {
                etcList.add(data.get(i));
                if (etcList.size() >= 3) break;
            }
        }

        if (!isEmptyCreation) return etcList;

        // 빈 체크
        int etcListSize = etcList.size();

        // Pads the group to exactly three; with one real entry found, writeSize is 2 and two type
        // "0" placeholders are appended.
        int writeSize = 3 - etcListSize;
        for (int i = 0; i < writeSize; i++) {
            BookmarkData dummy = new BookmarkData();
            dummy.setType("0");

            etcList.add(dummy);
        }
        return etcList;
    }

    public ArrayList<BookmarkData> addHomeData(ArrayList<BookmarkData> data, boolean isEmptyCreation) {
        ArrayList<BookmarkData> homeList = new ArrayList<>();

        boolean find = false;
        // Only the first type "1" entry is taken; any later duplicates are ignored.
        for (BookmarkData bookmarkData : data) {
            if ("1".equalsIgnoreCase(bookmarkData.getType())) {
                homeList.add(bookmarkData);
                find = true;
                break;
            }
        }

        if (!isEmptyCreation) return homeList;

        // 빈 체크
        if (!find) {
            for (int i = 0; i < 1; i++) {
                BookmarkData dummy = new BookmarkData();
                dummy.setType("1");

                homeList.add(dummy);
            }
        }

        return homeList;
    }

    public ArrayList<BookmarkData> addWorkData(ArrayList<BookmarkData> data, boolean isEmptyCreation) {
        ArrayList<BookmarkData> workList = new ArrayList<>();
        boolean find = false;
        for (BookmarkData bookmarkData : data) {
            if ("2".equalsIgnoreCase(bookmarkData.getType())) {
                workList.add(bookmarkData);
                find = true;
                break;
            }
        }

        if (!isEmptyCreation) return workList;

        // 빈 체크
        if (!find) {
            for (int i = 0; i < 1; i++) {
                BookmarkData dummy = new BookmarkData();
                dummy.setType("2");

                workList.add(dummy);
            }
        }

        return workList;
    }

    public ArrayList<BookmarkData> getBookmarks(ArrayList<BookmarkData> data, boolean isAddHome, boolean isAddEtc) {
        ArrayList<BookmarkData> mergeDatas = new ArrayList<>();

        mergeDatas.addAll(addHomeData(data, isAddHome));
        // The work slot is padded under the same isAddHome flag as the home slot, so home and work
        // placeholders appear or are left out together.
        mergeDatas.addAll(addWorkData(data, isAddHome));
        mergeDatas.addAll(addEtcData(data, isAddEtc));

        return mergeDatas;
    }
}
