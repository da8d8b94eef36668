/*
 * Declares the integer ids for drawer item groups and limits annotated ints to them.
 */
package pl.lordator.android.lib.apptemplate.model;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({DrawerGroupId.CATEGORIES, DrawerGroupId.APPLICATIONS,DrawerGroupId.OTHER, DrawerGroupId.GENERIC, DrawerGroupId.ACCOUNT, DrawerGroupId.CUSTOM})
@SuppressWarnings({"MagicNumber", "SummaryJavadoc"})
@SuppressLint("UniqueConstants")
public @interface DrawerGroupId {
    // The values go up in steps of 100, from 128 to 628, so each group has its own id.
    int CATEGORIES = 128;
    int APPLICATIONS = 228;
    int OTHER = 328;
    int GENERIC = 428;
    int ACCOUNT = 528;
    int CUSTOM = 628;
}
