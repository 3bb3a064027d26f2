JDK = $(dir $(realpath $(shell which javac)))..

all:
	javac -d target/classes src/main/java/dordetix/*.java
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o target/libjavaupm_hka5.so src/main/c/javaupm_hka5.c

test: all
	bash src/test/run
