/*
 * Article block holding the lines of a quotation and an optional description, with a constant type
 * code. The nested builder collects both values and hands them to the constructor, which rejects a
 * null line list.
 */
package pl.lordator.android.lib.domain.article.model.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Objects;

public class QuotationBlock extends Block {

    @NonNull
    private final List<String> lines;
    @Nullable
    private final String description;

    public QuotationBlock(@NonNull List<String> lines, @Nullable String description) {
        // Throws NullPointerException here, so building without ever calling the builder's lines
        // setter fails at build time.
        this.lines = Objects.requireNonNull(lines, "lines is marked non-null but is null");
        this.description = description;
    }

    /**
     * Creates builder to build {@link QuotationBlock}.
     *
     * @return created builder
     */
    public static QuotationBlockBuilder builder() {
        return new QuotationBlockBuilder();
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @NonNull

    public List<String> getLines() {
        // Returns the very list given to the constructor, so changes made through either reference
        // are seen by both.
        return lines;
    }

    @Override
    public int getType() {
        // Constant code, identical for every instance of this block kind.
        return 6;
    }

    @Override
    public String toString() {
        return "QuotationBlock(lines=" + this.getLines() + ", description=" + this.getDescription() + ")";
    }

    public static class QuotationBlockBuilder {

        private List<String> lines;
        private String description;

        /**
         * Each call creates a new block from the current values, so one builder can produce
         * several blocks.
         */
        public QuotationBlock build() {
            return new QuotationBlock(this.lines, this.description);
        }

        public QuotationBlockBuilder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        /**
         * Stores the reference as given; a null slips through here and is rejected only in build.
         */
        public QuotationBlockBuilder lines(@NonNull List<String> lines) {
            this.lines = lines;
            return this;
        }

        @Override
        public String toString() {
            return "QuotationBlock.QuotationBlockBuilder(lines=" + this.lines + ", description=" + this.description + ")";
        }
    }
}
