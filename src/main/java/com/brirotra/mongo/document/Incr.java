/*
 * Spring Data maps this Mongo document pairing a collection name with a Long counter under a
 * string id.
 */
package com.brirotra.mongo.document;

import lombok.Data;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;

@Data
@Document
public class Incr {

    /**主键**/
    @Id
    private String _id;
    /**collection名称**/
    private String collectionName;
    /**自增序列**/
    private Long incrId;
}
