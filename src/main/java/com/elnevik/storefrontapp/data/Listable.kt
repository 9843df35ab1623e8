/*
 * Declares no members; types implement it only as a shared supertype.
 */
package com.elnevik.storefrontapp.data

interface Listable
