package ir.ac.jz.education.app.base;

import android.support.v4.content.FileProvider;

/**
 * Empty subclass; all behaviour comes from FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
