/*
 * An ORMLite row in the classify_relation table that ties one ClassifyInfo to a type id and a
 * parent id. The database assigns each row's id when the row is inserted.
 */
package com.raltetix.news.fyrb.bean.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links a classify to a classify type and its parent (-1 for a top-level classify).
 */
@DatabaseTable(tableName = "classify_relation")
public class ClassifyRelation {
    @DatabaseField(generatedId = true)
    private long id;
    /**
     * ORMLite stores only the classify's id in classify_id. When a relation is read back without a
     * refresh, this object has only that id filled in.
     */
    @DatabaseField(foreign = true, columnName = "classify_id")
    private ClassifyInfo classify;
    @DatabaseField(columnName = "type_id")
    private long typeId;
    @DatabaseField(columnName = "parent_id")
    private long parentId;

    /**
     * ORMLite uses this no-argument constructor to build rows when it reads them.
     */
    ClassifyRelation() {
    }

    public ClassifyRelation(ClassifyInfo classify, long typeId, long parentId) {
        this.classify = classify;
        this.typeId = typeId;
        this.parentId = parentId;
    }
}
