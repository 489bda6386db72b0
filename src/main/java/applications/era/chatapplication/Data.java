/*
 * Builds a fixed in-memory list of eleven SubData entries, which MainActivity reads once to fill
 * its pager, one page per entry in insertion order. Nothing is loaded from storage or the network,
 * so changing the pager's contents means editing the constructor.
 */
package applications.era.chatapplication;

import java.util.ArrayList;

public class Data {

    /**
     * Mutable and package-private. getArrayList hands out this same list, so a caller that changes
     * it changes this Data instance's contents.
     */
    ArrayList<SubData> arrayList = new ArrayList<>();

    public Data() {
        // The pager shows entries in the order they are added, so this first add becomes page 0.
        arrayList.add(new SubData(R.drawable.img1, "Group 1","India",22, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite01"));
        arrayList.add(new SubData(R.drawable.img3, "Group 3","India",24, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite03"));
        arrayList.add(new SubData(R.drawable.img4, "Group 4","India",25, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite04"));
        arrayList.add(new SubData(R.drawable.img5, "Group 5","India",23, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite05"));
        arrayList.add(new SubData(R.drawable.img2, "Group 6","India",26, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite06"));
        arrayList.add(new SubData(R.drawable.img7, "Group 7","India",25, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite07"));
        arrayList.add(new SubData(R.drawable.img10, "Group 8","India",23, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite08"));
        arrayList.add(new SubData(R.drawable.img9, "Group 9","India",26, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite09"));
        arrayList.add(new SubData(R.drawable.img11, "Group 10","India",25, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite10"));
        arrayList.add(new SubData(R.drawable.img13, "Group 11","India",23, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite11"));
        arrayList.add(new SubData(R.drawable.img12, "Group 12","India",26, "Online Dating",  "https://chat.whatsapp.com/ExampleInvite12"));
    }

    public ArrayList<SubData> getArrayList() {
        return arrayList;
    }

    /**
     * Replaces the list reference outright; the passed list is kept as is, not copied.
     */
    public void setArrayList(ArrayList<SubData> arrayList) {
        this.arrayList = arrayList;
    }
}
