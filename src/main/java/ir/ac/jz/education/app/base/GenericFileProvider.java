package ir.ac.jz.education.app.base;

import unnamed.BaseFileProvider;

/**
 * Empty subclass; all behaviour comes from BaseFileProvider.
 */
public class GenericFileProvider extends BaseFileProvider {
}
