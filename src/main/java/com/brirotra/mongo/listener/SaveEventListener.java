/*
 * Before a document is converted for saving, fills each still-null field marked IncrId or
 * DefaultValue. IncrId fields take the next number from a per-collection counter document;
 * DefaultValue fields take the annotation's value.
 */
package com.brirotra.mongo.listener;

import com.brirotra.mongo.annotation.DefaultValue;
import com.brirotra.mongo.annotation.IncrId;
import com.brirotra.mongo.document.Incr;
import lombok.RequiredArgsConstructor;
import org.springframework.data.mongodb.core.FindAndModifyOptions;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.mapping.event.AbstractMongoEventListener;
import org.springframework.data.mongodb.core.mapping.event.BeforeConvertEvent;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;
import org.springframework.util.ReflectionUtils;

/**
 * Fills the null fields marked with {@link IncrId} or {@link DefaultValue} of a document about to be saved.
 */
@RequiredArgsConstructor
public class SaveEventListener extends AbstractMongoEventListener<Object> {

    private final MongoTemplate mongoTemplate;

    @Override
    public void onBeforeConvert(BeforeConvertEvent<Object> event) {
        Object source = event.getSource();
        // The filter in the last argument limits the callback to annotated fields, so the ternary
        // below always finds one of the two annotations; a field with both uses IncrId.
        ReflectionUtils.doWithFields(source.getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            // Fields already set keep their value and are never overwritten.
            if (field.get(source) != null) {
                return;
            }
            // Upsert creates the counter on first use, giving 1; returnNew yields the incremented
            // value, so a stored 4 gives 5.
            Object value = field.isAnnotationPresent(IncrId.class)
                    ? mongoTemplate.findAndModify(
                            Query.query(Criteria.where("collectionName").is(event.getCollectionName())),
                            new Update().inc("incrId", 1),
                            FindAndModifyOptions.options().upsert(true).returnNew(true),
                            Incr.class).getIncrId()
                    : field.getAnnotation(DefaultValue.class).value();
            // Converting to the field's type lets a numeric counter or annotation value fill
            // fields of other types.
            field.set(source, mongoTemplate.getConverter().getConversionService().convert(value, field.getType()));
        }, field -> field.isAnnotationPresent(IncrId.class) || field.isAnnotationPresent(DefaultValue.class));
    }
}
