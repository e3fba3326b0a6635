/*
 * Builds AttendanceRepository objects for Dagger by fetching an AttendanceRemoteDataSource from
 * the stored provider on each get() and wrapping it. Linked to AttendanceRemoteDataSource_Factory,
 * a single get() creates the API-backed data source first and the repository second.
 */
package com.weltanor.data.repositories.attendance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceRepository_Factory implements Factory<AttendanceRepository> {
  private final Provider<AttendanceRemoteDataSource> remoteDataSourceProvider;

  public AttendanceRepository_Factory(
      Provider<AttendanceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AttendanceRepository get() {
    // No instance is kept; repeated get() calls produce separate repositories.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static AttendanceRepository_Factory create(
      Provider<AttendanceRemoteDataSource> remoteDataSourceProvider) {
    return new AttendanceRepository_Factory(remoteDataSourceProvider);
  }

  public static AttendanceRepository newInstance(AttendanceRemoteDataSource remoteDataSource) {
    return new AttendanceRepository(remoteDataSource);
  }
}
