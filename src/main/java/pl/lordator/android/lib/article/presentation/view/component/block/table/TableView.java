/*
 * A TableLayout is built from a table model in two passes. render takes the column count from the
 * largest number of cells in any row. initializeTableArray then fills a grid indexed by column and
 * row: a plain cell goes to the first free slot in its row, and a cell spanning rows fills a
 * vertical run of bordered views in one column, with its text in a middle slot.
 * initializeTableView adds one TableRow per grid row and puts that row's non-empty slots into it
 * in column order.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import static java.util.Objects.nonNull;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.UrlCallback;

public class TableView extends TableLayout {
    @Nullable
    @Setter
    private UrlCallback urlCallback;
    @Nullable
    private View[][] tableArray;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void addCell(int row, @NonNull TableBlockModel.Cell cell) {
        if (nonNull(tableArray)) {
            // Slots already taken by a row span from a row above are passed over, and if every
            // slot in the row is taken the cell is not placed. A column span reserves no extra
            // slots here; it only sets the layout span.
            for (int col = 0; col < tableArray.length; col++) {
                if (tableArray[col][row] == null) {
                    tableArray[col][row] = createCellView(cell);
                    break;
                }
            }
        }
    }

    /**
     * Fills rowSpan vertical slots in one column with views whose borders join into one box. The
     * column is the first empty one from col on, so columns already filled by row spans from rows
     * above are skipped; if the row is full, the cell is dropped, as in addCell. This assumes
     * row + rowSpan fits within the row count, otherwise the array index goes out of range.
     */
    private void addRowSpanCell(int col, int row, @NonNull TableBlockModel.Cell cell) {
        if (nonNull(tableArray)) {
            while (col < tableArray.length && tableArray[col][row] != null) {
                col++;
            }
            int rowSpan = col < tableArray.length ? cell.getRowSpan() : 0;
            for (int i = 0; i < rowSpan; i++) {
                View view = createView(i, cell);
                view.setBackgroundResource(getRowSpanCellBackground(rowSpan, i));
                tableArray[col][row + i] = view;
            }
        }
    }

    private View createCellView(@NonNull TableBlockModel.Cell cell) {
        // Inflating with no parent leaves the view without layout params, and initializeTableView
        // uses that to choose default ones.
        TextView textView = (TextView) View.inflate(getContext(), getCellLayout(cell), null);

        Optional.ofNullable(cell.getText()).ifPresent(text -> setTrimmedText(textView, text));
        // Runs after the text is set and before setLink, because it may change the text that
        // setLink builds its span from.
        setFontStyle(cell, textView);
        setAlignment(cell, textView);

        setLink(cell, textView);

        // Only cells spanning columns get params here; initializeTableView keeps these and gives
        // every other view MATCH_PARENT params.
        if (cell.getColSpan() > 1) {
            TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
            tableRowParams.span = cell.getColSpan();
            textView.setLayoutParams(tableRowParams);
        }

        return textView;
    }

    private View createView(int currentIndex, @NonNull TableBlockModel.Cell cell) {
        // Only one slot of a row-spanned cell holds the text view, and the rest are blank views.
        // Math.round picks a middle slot: a span of 3 gives round(1.5) - 1 = 1, a span of 2 gives
        // index 0, and a span of 4 gives index 1.
        return (currentIndex == Math.round((float) cell.getRowSpan() / 2) - 1)
                ? createCellView(cell) : new View(getContext());
    }

    @LayoutRes
    private int getCellLayout(@NonNull TableBlockModel.Cell cell) {
        if (cell.isHeader()) {
            return R.layout.view_table_cell_header;
        }

        return R.layout.view_table_cell;
    }

    private int getNumberOfColumns(List<TableBlockModel.Row> rows) {
        // Rows with null cells are ignored; with no rows, or no row with cells, the count is 0 and
        // every TableRow is left empty.
        Optional<Integer> maxCell = Stream.of(rows)
                .filter(TableView::hasCells)
                .map(TableView::getCellCount)
                .max(TableView::compareColumnCounts);
        return maxCell.orElseGet(TableView::defaultColumnCount);
    }

    @DrawableRes
    private int getRowSpanCellBackground(int rowSpan, int i) {
        if (i == 0) {
            return R.drawable.table_cell_top;
        } else if (i == rowSpan - 1) {
            return R.drawable.table_cell_bottom;
        } else {
            return R.drawable.table_cell_left_right;
        }
    }

    private void initializeCell(int col, int row, @NonNull TableBlockModel.Cell cell) {
        if (cell.getRowSpan() <= 1) {
            addCell(row, cell);
        } else {
            // A row-spanned cell starts looking for a free column at the cell's index within its
            // row model.
            addRowSpanCell(col, row, cell);
        }
    }

    private void initializeTableArray(int columnCount, int rowCount, @NonNull List<TableBlockModel.Row> rows) {
        tableArray = new View[columnCount][rowCount];

        int rowIndex = 0;
        for (TableBlockModel.Row row : rows) {
            int colIndex = 0;
            // Stream.ofNullable treats a row with null cells as empty.
            for (TableBlockModel.Cell cell : Stream.ofNullable(row.getCells()).toList()) {
                initializeCell(colIndex, rowIndex, cell);
                // colIndex counts the row model's cells, not grid columns, so it can lag behind
                // slots taken by row spans; addRowSpanCell moves forward from it.
                colIndex += 1;
            }
            rowIndex += 1;
        }
    }

    private void initializeTableView(int columnCount, int rowCount) {
        if (nonNull(tableArray)) {
            Context context = getContext();
            for (int i = 0; i < rowCount; i++) {
                TableRow rowView = new TableRow(context);
                addView(rowView);
                for (int j = 0; j < columnCount; j++) {
                    View cellView = tableArray[j][i];
                    if (cellView != null) {
                        ViewGroup.LayoutParams lp = cellView.getLayoutParams();
                        if (lp == null) {
                            TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(
                                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
                            rowView.addView(tableArray[j][i], tableRowParams);
                        } else {
                            rowView.addView(cellView);
                        }
                    }
                }
            }
        }
    }

    private void onLinkClick(@NonNull TableBlockModel.Cell cell, View view) {
        urlCallback.showPage(cell.getLink(), false);
    }

    private void setAlignment(@NonNull TableBlockModel.Cell cell, TextView view) {
        int cellAlignment = cell.getAlignment();
        // 1 centers, 2 aligns to the end, and any other value, including 0, aligns to the start.
        switch (cellAlignment) {
            case 1:
                view.setGravity(Gravity.CENTER);
                break;
            case 2:
                view.setGravity(Gravity.END);
                break;
            default:
                view.setGravity(Gravity.START);
        }
    }

    private void setFontStyle(@NonNull TableBlockModel.Cell cell, TextView view) {
        if (cell.isItalic()) {
            view.setText(String.format("%s ", view.getText()));// italic text gets a trailing space
            if (cell.isBold()) {
                view.setTypeface(view.getTypeface(), Typeface.BOLD_ITALIC);
            } else {
                view.setTypeface(view.getTypeface(), Typeface.ITALIC);
            }
        } else if (cell.isBold()) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
    }

    private void setLink(@NonNull TableBlockModel.Cell cell, @NonNull TextView view) {
        // The span's URL is the cell's displayed text, while a tap passes cell.getLink() to the
        // callback.
        if (!TextUtils.isEmpty(cell.getLink()) && nonNull(urlCallback)) {
            URLSpan urlSpan = new URLSpan(view.getText().toString());
            SpannableString spannableString = new SpannableString(view.getText());
            // The span covers the length of its URL, which equals the whole text.
            spannableString.setSpan(urlSpan, 0, urlSpan.getURL().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);

            view.setOnClickListener(v -> this.onLinkClick(cell, v));
        }
    }

    private static boolean hasCells(@NonNull TableBlockModel.Row row) {
        return row.getCells() != null;
    }

    private static Integer getCellCount(@NonNull TableBlockModel.Row row) {
        return row.getCells().size();
    }

    private static int compareColumnCounts(@NonNull Integer one, @NonNull Integer another) {
        return one.compareTo(another);
    }

    private static Integer defaultColumnCount() {
        return 0;
    }

    private static void setTrimmedText(@NonNull TextView view, @NonNull String text) {
        view.setText(text.trim());
    }

    /**
     * Rows with null cells still count toward the row count; initializeTableArray places no cells
     * for them.
     */
    public void render(TableBlockModel blockModel) {
        List<TableBlockModel.Row> rows = blockModel.getRows();
        int columnCount = getNumberOfColumns(rows);
        int rowsCount = rows.size();

        // The grid must be filled before the views are added, since the rows are built only from
        // the grid.
        initializeTableArray(columnCount, rowsCount, rows);
        initializeTableView(columnCount, rowsCount);
    }
}
