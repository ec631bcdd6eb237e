/*
 * Declares an empty class with no constructor parameters, members or base type.
 */
package com.zentebex.ui.auth.demovideo

class DemoVideoViewModel
