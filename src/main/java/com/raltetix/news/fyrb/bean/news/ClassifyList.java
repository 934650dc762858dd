/*
 * A list of ClassifyInfo items that adds no members to ArrayList.
 */
package com.raltetix.news.fyrb.bean.news;

import java.util.ArrayList;

public class ClassifyList extends ArrayList<ClassifyInfo> {
}
